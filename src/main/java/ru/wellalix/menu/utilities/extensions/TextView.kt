/*
 * Text view helpers for animated expand and collapse, ellipsis detection and coloring a search
 * term. onReadMoreClickListener ties these together, expanding an ellipsized text and collapsing
 * an expanded one. Both animations set the height frame by frame and scale their duration with the
 * distance moved, capped at 400 ms by default.
 */
package ru.wellalix.menu.utilities.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.wellalix.menu.R

fun TextView.expandTo(maxLines: Int) {
    val startHeight = height
    // Lifting the limit and reassigning the text lets lineCount reflect the full text, while the
    // height stays pinned as the animation start.
    setMaxLines(maxLines)
    text = text
    height = startHeight
    // Adds half a line of slack: with lineHeight 40 and 5 lines the target is 220 px.
    val targetHeight = lineHeight * lineCount + lineHeight / 2

    val animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            if (interpolatedTime < 1.0f)
                height = (startHeight + (targetHeight - startHeight) * interpolatedTime).toInt()
            else
                height = targetHeight
        }

        override fun willChangeBounds(): Boolean = true
    }

    // Uses 1.5 ms per dp moved, capped at 400, so 120 dp gives 180 ms.
    animation.duration = Math.min(
        400L,
        Math.abs((((targetHeight - startHeight) / context.resources.displayMetrics.density).toInt() * 1.5).toLong())
    )
    startAnimation(animation)
}


fun TextView.collapseTo(maxLines: Int, maxDuration: Long = 400L) {
    val initialHeight = height
    // Exactly maxLines lines, without the half-line slack that expandTo adds.
    val targetHeight = lineHeight * maxLines

    val animation = object : Animation() {
        override fun applyTransformation(
            interpolatedTime: Float,
            t: Transformation
        ) {
            if (interpolatedTime < 1.0f) {
                height = initialHeight - ((initialHeight - targetHeight) * interpolatedTime).toInt()
            } else {
                height = targetHeight
                // The line limit is applied only at the end, so text stays visible while the view
                // shrinks.
                setMaxLines(maxLines)
            }
        }

        override fun willChangeBounds(): Boolean = true
    }

    animation.duration = Math.min(
        maxDuration,
        Math.abs(((initialHeight - targetHeight) / context.resources.displayMetrics.density * 1.5).toLong())
    )
    startAnimation(animation)
}

fun TextView.isEllipsized(): Boolean {
    // Marquee, no ellipsize and a view not yet laid out all count as not ellipsized.
    if (ellipsize == null || TextUtils.TruncateAt.MARQUEE == ellipsize)
        return false

    val layout = layout ?: return false
    val line = layout.lineCount - 1

    for (i in 0..line)
        if (0 < layout.getEllipsisCount(i)) return true

    return false
}

fun TextView.spanText(text: String, spanText: String?) {
    if (spanText.isNullOrEmpty()) {
        setText(text)
        return
    }

    val spannableString = SpannableString(text)

    // The search ignores case and resumes one character past each match, so overlaps are colored
    // too: "aa" in "aaa" marks positions 0 and 1.
    var startPos = text.indexOf(spanText, 0, true)
    while (startPos != -1) {
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
            startPos,
            startPos + spanText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        startPos = text.indexOf(spanText, startPos + 1, true)
    }

    setText(spannableString)
}


fun TextView.onReadMoreClickListener(maxLines: Int = 3) {
    setOnClickListener {
        // A text shorter than maxLines ignores taps, and a text of exactly maxLines unellipsized
        // lines does nothing.
        if (lineCount >= maxLines) {
            if (isEllipsized())
                // 100 lines serves as the expanded limit.
                expandTo(100)
            else if (lineCount != maxLines)
                collapseTo(maxLines)
        }
    }
}
