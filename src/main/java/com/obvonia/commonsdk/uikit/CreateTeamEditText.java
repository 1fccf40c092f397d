/*
 * Text field for a four-character code, drawn as four boxes with one dot per typed character.
 * onTextChanged records the text length and redraws. onDraw paints a white background over the
 * normal text drawing, then the box outlines, then the dots. Whenever the length is exactly four,
 * the listener receives the text.
 */
package com.obvonia.commonsdk.uikit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class CreateTeamEditText extends EditText {

    private InputFinishListener inputListener;
    /**
     * Horizontal space in pixels between neighbouring boxes.
     */
    private final int boxGap = 5;
    private final int boxMargin = 5;
    private int viewWidth;
    private int viewHeight;
    private final int boxCount = 4;
    private Rect boxRect;
    private Paint dotPaint,boxPaint;
    private int textLength;

    public CreateTeamEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        dotPaint = new Paint();
        dotPaint.setColor(Color.BLACK);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);

        boxPaint = new Paint();

        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.LTGRAY);
        boxPaint.setAntiAlias(true);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();



        Paint whitePaint = new Paint();
        whitePaint.setColor(Color.WHITE);
        canvas.drawRect(0,0,viewWidth,viewHeight,whitePaint);

        int startX = 0;

        // box width: the full width minus the gaps between boxes, split evenly
        int bw = (viewWidth - boxGap * (boxCount - 1)) / 4;

        for (int i = 0; i < boxCount; i++) {
             // Example: a width of 215 gives bw = (215 - 15) / 4 = 50, so the boxes start at x 0,
             // 55, 110 and 165, and the last one ends at 215.
             startX = i * bw + boxGap * i;
             boxRect = new Rect(startX,2,startX + bw,viewHeight - 2);
             canvas.drawRect(boxRect,boxPaint);
        }

        // one dot centred in each box that holds a character
        for (int i = 0; i < textLength; i++) {

            int cr = bw / 2;
            // With bw 50 the dot centres fall at x 25, 80, 135 and 190, the middle of each box.
            int cx = cr + (i * bw + (i * boxGap));
            int cy = viewHeight / 2;
            canvas.drawCircle(cx,cy,5,dotPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Stored for onDraw, which draws one dot per character.
        textLength = text.toString().length();
        invalidate();
        // Fires each time the length equals exactly four, including after deleting back from five;
        // with no listener set nothing is called.
        if (textLength == 4){
            if (inputListener != null){
                inputListener.onInputFinish(text.toString());
            }
        }
    }

    public interface InputFinishListener{
        void onInputFinish(String code);
    }


    public void setOnInputFinishListener(InputFinishListener l){
        this.inputListener = l;
    }
}
