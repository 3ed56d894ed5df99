/*
 * Builds SpannableStrings from a text and an array of pieces by sizing or colouring the first
 * occurrence of each non-null piece. Pieces that are not found are skipped. A size of zero or
 * less, or a colour of 0, returns the text unstyled.
 */
package app.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import app.support.text.span.SpanSupport

object SpanHelper {
    fun applySizeSpans(text: String, pieces: Array<String?>, size: Int): SpannableString {
        val texts: Array<String?> = pieces.copyOf(pieces.size)
        val spannableText = SpannableString(text)
        if (size > 0) {
            for (piece in texts) {
                if (piece == null)
                    continue
                // Matches case-sensitively from index 0, so only the first occurrence is styled;
                // for example, piece "ab" in "xabab" spans 1 to 3.
                val pieceIndex: Int = text.indexOf(piece, 0, false)
                if (pieceIndex >= 0)
                    // The size is in dip because the span's second argument is true.
                    spannableText.setSpan(AbsoluteSizeSpan(size, true), pieceIndex, pieceIndex + piece.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                else
                    continue
                applyStyleSpan(spannableText, false, pieceIndex, pieceIndex + piece.length)
            }
        }
        return spannableText
    }

    /**
     * Sets style 1 through SpanSupport only when useStyleBold is true, and otherwise leaves the
     * text untouched.
     */
    fun applyStyleSpan(spannableText: SpannableString, useStyleBold: Boolean, startIndex: Int, endIndex: Int) {
        if(useStyleBold) {
            SpanSupport.setStyleSpan(1, spannableText, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun applyColorSpans(text: String, pieces: Array<String?>, color: Int): SpannableString {
        val texts: Array<String?> = pieces.copyOf(pieces.size)
        val spannableText = SpannableString(text)
        if (color != 0) {
            for (piece in texts) {
                if (piece == null)
                    continue
                val pieceIndex: Int = text.indexOf(piece, 0, false)
                if (pieceIndex >= 0) {
                    SpanSupport.setColorSpan(color, spannableText, pieceIndex, pieceIndex + piece.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else continue
                applyStyleSpan(spannableText, false, pieceIndex, pieceIndex + piece.length)
            }
        }
        return spannableText
    }
}
