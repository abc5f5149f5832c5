/*
 * Provides stateless listeners that restyle the EditText of an EditTextPreference when its dialog
 * binds, one for monospace text and one for port entry.
 */
package com.github.shadowsocks.preference

import android.graphics.Typeface
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.preference.EditTextPreference

// collections of OnBindEditTextListener that can be shared by multiple EditTextPreference(s)
object EditTextPreferenceModifiers {
    object Monospace : EditTextPreference.OnBindEditTextListener {
        override fun onBindEditText(editText: EditText) {
            editText.typeface = Typeface.MONOSPACE
        }
    }
    object Port : EditTextPreference.OnBindEditTextListener {
        /**
         * One shared filter array, capping input at five characters, is assigned to every bound
         * field.
         */
        private val portLengthFilter = arrayOf(InputFilter.LengthFilter(5))

        override fun onBindEditText(editText: EditText) {
            editText.inputType = EditorInfo.TYPE_CLASS_NUMBER
            editText.filters = portLengthFilter
            editText.setSingleLine()
            // Places the cursor after the existing text.
            editText.setSelection(editText.text.length)
        }
    }
}
