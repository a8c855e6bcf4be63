/*
 * Stand-in for the RongCloud IM kit's ConversationFragment (not served by the registry). The
 * RongCloud chat service is not rebuilt: the screen lists the lines the user sends from its input
 * bar (a RongExtension with the app's id R.id.rc_extension); nothing is sent to, or received
 * from, anyone.
 */
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.example.guominyizhuapp.R;

import io.rong.imkit.conversation.extension.RongExtension;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {

    protected RongExtension mRongExtension;
    private final List<String> sentLines = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        ListView messages = new ListView(inflater.getContext());
        messages.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, sentLines);
        messages.setAdapter(adapter);
        root.addView(messages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mRongExtension = new RongExtension(inflater.getContext());
        mRongExtension.setId(R.id.rc_extension);
        mRongExtension.setOnSendListener(new RongExtension.OnSendListener() {
            @Override
            public void onSend(String text) {
                adapter.add(text);
            }
        });
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
