/*
 * Chat screen built on the RongCloud conversation fragment that also listens on the default
 * EventBus. When a MessageEvent of type 21 arrives, it hides the message input area. Registration
 * happens in onCreateView and unregistration in onDestroyView, so events are handled only while a
 * view exists.
 */
package com.example.guominyizhuapp.fragment.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.guominyizhuapp.R;
import com.example.guominyizhuapp.common.MessageEvent;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.extension.RongExtension;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserChatFragment extends ConversationFragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The guard prevents a double registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Kept so the event handler can find the extension bar inside this fragment's own layout.
        view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    /**
     * POSTING runs the handler on the poster's thread, so type-21 events must be posted from the
     * main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING,sticky = false)
    public void getEventmessage(MessageEvent event){
        if (event.getMessageType() == 21){
            // Assigns the inherited extension field from the current view.
            mRongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
            // The edit text loses focus and the bar is made invisible. It still keeps its layout
            // space.
            mRongExtension.getInputEditText().setFocusable(false);
            mRongExtension.setVisibility(View.INVISIBLE);
        }
    }
}
