/*
 * Gives a TextView's text classifier. An explicitly set classifier wins. Otherwise it uses the
 * system service's classifier for the view's context, and otherwise TextClassifier.NO_OP.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import java.util.Objects;

final class TextClassifierHolder {
    private TextClassifier classifier;
    private TextView view;

    TextClassifierHolder(TextView textView) {
        Objects.requireNonNull(textView);
        this.view = (TextView) textView;
    }

    public final void setTextClassifier(TextClassifier textClassifier) {
        this.classifier = textClassifier;
    }

    public final TextClassifier getTextClassifier() {
        TextClassifier textClassifier;
        TextClassificationManager textClassificationManager;
        // Setting null brings back the system lookup.
        TextClassifier current = this.classifier;
        if (current != null) {
            return current;
        }
        // The manager is looked up on every call; nothing from it is cached here.
        if ((textClassificationManager = (TextClassificationManager) this.view.getContext().getSystemService(TextClassificationManager.class)) != null) {
            return textClassificationManager.getTextClassifier();
        }
        textClassifier = TextClassifier.NO_OP;
        return textClassifier;
    }
}
