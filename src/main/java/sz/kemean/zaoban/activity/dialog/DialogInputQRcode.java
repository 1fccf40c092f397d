/*
 * A two-button dialog on the login_dialog layout. initUI finds both controls, and regUIEvent
 * attaches listeners to the fields set there, so it depends on initUI having run. Only the confirm
 * button reports back, through backResult with an empty string. The other control just closes the
 * dialog.
 */
package sz.kemean.zaoban.activity.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import sz.kemean.zaoban.R;

public class DialogInputQRcode extends BaseDialogOpaque {

    Button login_dialog_zd;
    TextView login_dialog_tc;
    public backString backString;

    public DialogInputQRcode(Activity parent, backString backString) {
        super(parent);
        this.backString = backString;
    }

    @Override
    public void initUI() {
        findID();
    }


    private void findID() {
        login_dialog_zd = (Button) findViewById(R.id.login_dialog_zd);
        login_dialog_tc = (TextView) findViewById(R.id.login_dialog_tc);
    }


    @Override
    public void regUIEvent() {
        login_dialog_zd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller is notified before dismiss. The empty string carries no data, so the
                // call alone is the signal.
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
        return R.layout.login_dialog;
    }
}
