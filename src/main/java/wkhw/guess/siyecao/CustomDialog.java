/*
 * Builds a titled dialog with two buttons in two stages. The nested builder's setters collect
 * texts and listeners. Then create inflates the dialog's own layout and fills it. setButton wires
 * each button so that a click hands the dialog and the platform's positive or negative button
 * constant to the caller's listener. Nothing is read until create, so setters may be called in any
 * order and a later call overwrites an earlier one.
 */
package wkhw.guess.siyecao;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * The app's own dialog: a title, a message and two buttons, built with CustomDialog.Builder.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        /**
         * Off unless set, so messages show as plain text by default.
         */
        private boolean spanFlag = false;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** When true, the 《…》 names in the message are highlighted. */
        public Builder setSpanFlag(boolean spanFlag) {
            this.spanFlag = spanFlag;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // The platform takes window features only before content is added, so this call must
            // stay above setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_custom);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.dialog_message)).setText(spanFlag ? highlightNames(message) : message);
            setButton(dialog, R.id.dialog_positive, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            setButton(dialog, R.id.dialog_negative, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        private void setButton(final CustomDialog dialog, int id, String text,
                               final DialogInterface.OnClickListener listener, final int which) {
            Button button = dialog.findViewById(id);
            // A button whose text was never set is removed from the layout rather than left blank,
            // so a one-button dialog simply leaves out the other setter.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // The button does not dismiss the dialog itself; closing it is up to the listener, and
            // with no listener a click does nothing.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }

        /**
         * Colours each stretch from a 《 to the next 》, both included. For "a《b》c《d", indices 1 to
         * 3 are coloured, the search for 《 resumes at 3 and finds 5, and with no 》 after it the
         * loop stops, leaving that tail plain.
         */
        private CharSequence highlightNames(String text) {
            SpannableString spannable = new SpannableString(text);
            int start = text.indexOf('《');
            while (start >= 0) {
                int end = text.indexOf('》', start);
                if (end < 0) {
                    break;
                }
                spannable.setSpan(new ForegroundColorSpan(Color.rgb(0x1e, 0x6f, 0xd9)), start, end + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf('《', end);
            }
            return spannable;
        }
    }
}
