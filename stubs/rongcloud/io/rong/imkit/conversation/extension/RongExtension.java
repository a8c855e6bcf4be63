/*
 * Stand-in for the RongCloud IM kit's RongExtension (not served by the registry; the chat service
 * is not rebuilt): the input bar of the conversation screen, an input field and a 发送 button.
 * Sending hands the typed line to the conversation screen and clears the field; nothing is sent
 * anywhere.
 */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {

    public interface OnSendListener {
        void onSend(String text);
    }

    private final EditText inputEditText;
    private OnSendListener onSendListener;

    public RongExtension(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);

        inputEditText = new EditText(context);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEditText.getText().toString().trim();
                if (text.isEmpty()) {
                    return;
                }
                if (onSendListener != null) {
                    onSendListener.onSend(text);
                }
                inputEditText.setText("");
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    public void setOnSendListener(OnSendListener listener) {
        onSendListener = listener;
    }
}
