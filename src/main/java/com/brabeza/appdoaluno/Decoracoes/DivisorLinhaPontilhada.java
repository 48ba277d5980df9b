/*
 * Draws a gray dashed line below the attached children of a RecyclerView, except the last one,
 * over the items and inset from the padded edges by the given margins.
 */
package com.brabeza.appdoaluno.Decoracoes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;

/** A dotted line between a list's items, margemEsquerda and margemDireita (px) in from its sides. */
public class DivisorLinhaPontilhada extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int margemEsquerda;
    private final int margemDireita;

    public DivisorLinhaPontilhada(Context context, int margemEsquerda, int margemDireita) {
        // Stroke width and dash length scale with screen density: at density 2 the line is 2 px
        // thick, with 4 px dashes and 4 px gaps.
        float dp = context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp);
        paint.setPathEffect(new DashPathEffect(new float[]{2 * dp, 2 * dp}, 0));
        this.margemEsquerda = margemEsquerda;
        this.margemDireita = margemDireita;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Stops one short of the child count so no line is drawn below the last attached child;
        // with zero or one child nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            float y = parent.getChildAt(i).getBottom();
            canvas.drawLine(parent.getPaddingLeft() + margemEsquerda, y, parent.getWidth() - parent.getPaddingRight() - margemDireita, y, paint);
        }
    }
}
