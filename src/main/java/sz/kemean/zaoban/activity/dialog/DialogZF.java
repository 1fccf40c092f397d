/*
 * A payment dialog on the zf_dialog layout that shows the price passed in, prefixed with "¥".
 * Unlike the other dialogs, both buttons report through backResult before closing. login_dialog_zd
 * sends "1" and login_dialog_tc sends "2", so a caller can tell them apart. ConfirmOrder treats
 * both the same.
 */
package sz.kemean.zaoban.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sz.kemean.zaoban.R;

public class DialogZF extends BaseDialogOpaque {

    Button login_dialog_zd;
    TextView login_dialog_tc;
    public backString backString;
    String pric;
    TextView tv_dia_pic;

    public DialogZF(Activity parent, String pric, backString backString) {
        super(parent);
        this.backString = backString;
        this.pric = pric;
    }

    @Override
    public void initUI() {
        findID();
    }


    private void findID() {
        login_dialog_zd = (Button) findViewById(R.id.login_dialog_zd);
        login_dialog_tc = (TextView) findViewById(R.id.login_dialog_tc);
        tv_dia_pic = (TextView) findViewById(R.id.tv_dia_pic);
        // Uses the price stored by the constructor; the view shows "¥" followed by exactly the
        // string passed in.
        tv_dia_pic.setText("¥"+pric);
    }


    @Override
    public void regUIEvent() {
        login_dialog_zd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button reports its code first and then dismisses, so the caller runs while
                // the dialog is still showing.
                backString.backResult("1");
                dismiss();
            }
        });
        login_dialog_tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backString.backResult("2");
                dismiss();
            }
        });
    }


    public interface backString {
        void backResult(String result);
    }

    @Override
    public int getContentView() {
        return R.layout.zf_dialog;
    }
}
