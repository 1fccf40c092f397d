/*
 * An order prompt on the dialog_dindan layout, built on BaseDialog rather than the opaque variant.
 * Its window is placed at the top of the screen. The sy_bt_dialog_jj button reports through
 * backResult with an empty string and closes. login_dialog_tc only closes, without calling back.
 */
package sz.kemean.zaoban.activity.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sz.kemean.zaoban.R;

public class Dialog_dindan extends BaseDialog {

    Button sy_bt_dialog_jj;
    TextView login_dialog_tc;
    public backString backString;

    public Dialog_dindan(Activity parent, backString backString1) {
        super(parent);
        backString = backString1;
    }

    @Override
    public void initUI() {
        findID();
    }


    private void findID() {
        sy_bt_dialog_jj = (Button) findViewById(R.id.sy_bt_dialog_jj);
        login_dialog_tc = (TextView) findViewById(R.id.login_dialog_tc);
        // Pins the dialog to the top edge. This runs during initUI, once the window exists.
        getWindow().setGravity(Gravity.TOP);

    }


    @Override
    public void regUIEvent() {
        sy_bt_dialog_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller is notified before dismiss; the empty result carries no data.
                backString.backResult("");
                dismiss();
            }
        });
        login_dialog_tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public interface backString {
        void backResult(String result);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_dindan;
    }
}
