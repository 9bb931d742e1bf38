/*
 * Shows a labelled text input row and passes each edit to textChangeBlock. loadView finds the
 * input views, swaps in a new text watcher, sets the hint and input type, reapplies the optional
 * margins through constraintSet, then sets the colors and the outline box. The watcher is kept in
 * editText's tag so the next loadView into the same view can find and remove it.
 */
package com.pelmetor.common.UIFramework.ViewModels.ItemViewModels

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.pelmetor.common.R
import com.pelmetor.common.UIFramework.Helpers.ViewMargin
import com.pelmetor.common.UIFramework.ViewModels.BaseViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class TextFieldViewModel(val hint: String,
                         val inputType: Int = InputType.TYPE_CLASS_TEXT,
                         val margins: ViewMargin? = null,
                         val bgColor: Int? = null,
                         val highlightColor: Int = R.color.white,
                         val color: Int = R.color.grey,
                         val textChangeBlock: (String) ->(Boolean)
) :
    BaseViewModel(bgColor) {

    /**
     * One set per view model, refilled from the layout on each loadView before margins are
     * applied.
     */
    private val constraintSet = ConstraintSet()

    private lateinit var textField: TextInputLayout
    private lateinit var editText: TextInputEditText
    private lateinit var constraintLayout: ConstraintLayout

    override fun bindToHolder() {
    }

    override fun inflateView(parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.ui_item_text_field, parent, false)

    }

    override fun loadView(view: View) {
        super.loadView(view)
        textField = view.findViewById(R.id.ui_item_text_field)
        editText = view.findViewById(R.id.ui_item_text_field_text)
        constraintLayout = view.findViewById(R.id.ui_item_text_field_view_layout)

        // The watcher of an earlier load into this view is removed, so only this block is called.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        val textWatcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Called for each change with the whole current text, not only the changed part;
            // setting text from code triggers it as well.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangeBlock(s.toString())
            }
        }
        editText.addTextChangedListener(textWatcher)
        // The watcher takes editText's tag slot, so anything else stored there is overwritten.
        editText.tag = textWatcher

        textField.setHint(hint)
        editText.setInputType(inputType)


        // Cloning copies the layout's current constraints, so applyTo below changes only what
        // setConstraints edits; with margins null the layout is reapplied unchanged.
        constraintSet.clone(this.constraintLayout)

        margins?.let { margins ->
            margins.setConstraints(constraintSet, R.id.ui_item_text_field, view.context)
        }

        constraintSet.applyTo(constraintLayout)

        // highlightColor colors the typed text, while color below colors the hint.
        editText.setTextColor(
            view.context.resources.getColor(highlightColor)
        )

        textField.setDefaultHintTextColor(
            ColorStateList.valueOf(ContextCompat.getColor(view.context, color))
        )


        textField.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)

    }
}
