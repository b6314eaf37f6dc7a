// Stand-in for the Android data binding adapters (android.databinding.adapters.TextViewBindingAdapter):
// sets a TextView's text only when it differs from what is shown, so a rebind does not reset the
// cursor or selection of an unchanged EditText.
package android.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        if (text == shown) {
            return;
        }
        if (text == null) {
            if (shown == null || shown.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned) {
            if (text.equals(shown)) {
                return;
            }
        } else if (!contentsDiffer(text, shown)) {
            return;
        }
        view.setText(text);
    }

    private static boolean contentsDiffer(CharSequence text, CharSequence shown) {
        if (shown == null || text.length() != shown.length()) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != shown.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
