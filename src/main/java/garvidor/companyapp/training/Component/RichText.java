/*
 * Turns HTML into styled text with HtmlCompat. The image getter replaces each img with a
 * fixed-size grey drawable, so no image is fetched. The image spans are then collected, and a
 * ClickableSpan is laid over each one. LinkMovementMethod routes a tap on one of them to the
 * listener, with the full URL list and that image's index.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view for HTML. Each image of the text shows as a plain grey box; tapping it reports every
 * image URL of the text and the tapped one's position.
 */
public class RichText extends AppCompatTextView {

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String html, final OnRichTextImageClickListener listener) {
        // Half the screen width. The box is width by width/2, so a 1080 px screen gives a 540×270
        // box.
        final int width = getResources().getDisplayMetrics().widthPixels / 2;
        // Null HTML becomes empty text. No tag handler is passed, so unknown tags get the legacy
        // default handling.
        SpannableStringBuilder text = new SpannableStringBuilder(HtmlCompat.fromHtml(html == null ? "" : html,
                HtmlCompat.FROM_HTML_MODE_LEGACY, source -> {
                    Drawable placeholder = new ColorDrawable(Color.LTGRAY);
                    placeholder.setBounds(0, 0, width, width / 2);
                    return placeholder;
                }, null));
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        final List<String> imageUrls = new ArrayList<>();
        for (ImageSpan image : images) {
            imageUrls.add(image.getSource());
        }
        // Index i matches imageUrls.get(i) because both come from the same images array.
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Runs only on a tap, never while the text is being built.
                    listener.imageClicked(imageUrls, position);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        // Without this movement method, ClickableSpans receive no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
