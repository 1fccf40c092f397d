/*
 * Starts the backend, launches whatever activity the app's manifest marks as launcher under
 * Robolectric with native graphics, then prints the visible texts of its view tree and saves the
 * rendered window as a PNG. The backend must be up before the activity is built, and the finally
 * block stops it whatever fails.
 */
package sz.kemean.zaoban;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.ZaobanBackend;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the manifest's launcher through CatLitterTrayApp, with the backend stand-in up.
 * Prints the screen and its visible texts, and writes its picture to target/zaoban-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZaobanStart {

    @Test
    public void start() throws Exception {
        ZaobanBackend backend = ZaobanBackend.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Resolved from the manifest; if no launcher activity is declared, launch is null and
            // the next statement throws.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup runs the create/start/resume lifecycle, and visible attaches the window so the
            // decor view gets measured and laid out before it is read.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().visible().get();
            System.out.println("app: " + app.getClass().getName());
            System.out.println("screen: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            print(root);
            // createBitmap rejects a zero size, so a 0x0 root still yields a 1x1 bitmap.
            Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // Relative to the working directory; the target folder must already exist or opening
            // the stream throws.
            try (FileOutputStream out = new FileOutputStream("target/zaoban-start.png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/zaoban-start.png " + root.getWidth() + "x" + root.getHeight());
        } finally {
            backend.stop();
        }
    }

    /**
     * Pre-order depth-first walk; an INVISIBLE or GONE view skips its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text wins, then an EditText hint in brackets (an empty field hinted "Name"
            // prints "[Name]"), otherwise nothing is printed.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (!shown.isEmpty()) {
                System.out.println("  text: " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
