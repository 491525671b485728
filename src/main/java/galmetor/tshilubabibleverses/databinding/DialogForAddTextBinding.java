/*
 * Binds the dialog_for_add_text layout: one EditText and five TextViews, each found by id on the
 * root in the constructor. The fields are final, so each newly inflated dialog view needs a new
 * binding. Any id missing from the layout leaves its field null.
 */
package galmetor.tshilubabibleverses.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import galmetor.tshilubabibleverses.R;

/**
 * Binding for layout dialog_for_add_text: the views the code uses, found by their ids.
 */
public final class DialogForAddTextBinding extends ViewDataBinding {
    public final EditText dlgEditTxt;
    public final TextView dlgFontSelected;
    public final TextView dlgChangeFont;
    public final TextView dlgColorSeekBar;
    public final TextView dlgOk;
    public final TextView dlgCancel;

    public DialogForAddTextBinding(View root) {
        super(root);
        dlgEditTxt = root.findViewById(R.id.dlg_edit_txt);
        dlgFontSelected = root.findViewById(R.id.dlg_font_selected);
        dlgChangeFont = root.findViewById(R.id.dlg_change_font);
        dlgColorSeekBar = root.findViewById(R.id.dlg_color_seek_bar);
        dlgOk = root.findViewById(R.id.dlg_ok);
        dlgCancel = root.findViewById(R.id.dlg_cancel);
    }
}
