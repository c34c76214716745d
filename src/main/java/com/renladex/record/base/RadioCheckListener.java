/*
 * Click listener that lets a RadioGroup toggle, so a second tap on the checked button unchecks it.
 * The group's tag stores the tagPos of the button that is currently checked.
 */
package com.renladex.record.base;

import android.view.View;
import android.widget.RadioGroup;

class RadioCheckListener implements View.OnClickListener {

    RadioGroup radioGroup;

    int tagPos;

    @Override
    public void onClick(View v) {
        // Clicking the checked button again unchecks it
        Integer checkId = (Integer) radioGroup.getTag();
        // Trace: with tag null, a tap on button 2 checks it and stores 2. Tapping button 2 again
        // finds 2 == 2, clears the check and nulls the tag. Tapping button 3 instead checks it and
        // stores 3.
        if (checkId == null) {
            radioGroup.clearCheck();
            radioGroup.check(v.getId());
            radioGroup.setTag(Integer.valueOf(tagPos));
        } else {
            if (checkId == tagPos) {
                radioGroup.clearCheck();
                radioGroup.setTag(null);
            } else {
                radioGroup.check(v.getId());
                radioGroup.setTag(Integer.valueOf(tagPos));
            }
        }
    }
}
