/*
 * Draws a bar chart on a canvas: evenly spaced horizontal lines with text labels, then one filled
 * bar per value. The constructor only stores its arguments. onDraw derives the plot size, column
 * width, border and text size from the screen dimensions and the negativeMarking flag, then scales
 * each value against max to get its bar height. Values arrive as strings and are parsed on every
 * draw.
 */
package com.obroLio.Medical;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class GraphView extends View {
    /**
     * Passed in as the type argument and compared with it in onDraw; only this value draws bars.
     */
    public static boolean BAR = true;
    private Paint paint;
    private String[] verlabels;
    private String[] horlabels;
    private String title;
    private String[] values;
    private boolean type;
    private float max;
    private int screenWidth;
    private int screenHeight;
    private boolean negativeMarking;
    
    /**
     * Set by the screen-size branch in onDraw and used to pick how far each following bar shifts
     * right.
     */
    private int status;
    public GraphView(Context context, String[] values, String title, String[] horlabels, String[] verlabels,float max,boolean type,boolean negativeMarking,int screenHeight,int screenWidth) {
        super(context);
       
        if (values != null)
            this.values = values;
        if (title != null)
            this.title = title;
        // Null label arrays become empty arrays, so the label loop then draws nothing.
        if (horlabels == null)
            this.horlabels = new String[0];
        else
            this.horlabels = horlabels;
        if (verlabels == null)
            this.verlabels = new String[0];
        else
            this.verlabels = verlabels;
        // A max of 0 leaves the field at its default 0, which equals min in onDraw, so only lines
        // and labels are drawn.
        if(max!=0.0f){
        	this.max=max;
        }
        if(screenHeight!=0){
        	this.screenHeight=screenHeight;
        }
        if(screenWidth!=0){
        	this.screenWidth=screenWidth;
        }
        this.type = type;
        this.negativeMarking=negativeMarking;
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float border = 0;
        float horstart = 0;
        float height = 0;
        float width = 0;
        float cols = 0;

        
        // The three size checks run in order and later ones overwrite earlier ones: 320 by 480
        // matches the second check and then the third, ending with width 290. A screen that
        // matches none, such as 400 by 800, leaves height, width, cols and border at 0. Within
        // each size, negativeMarking keeps the width and picks a lower plot height.
        if(screenWidth>=450&&screenHeight>=650){
        if(negativeMarking){
        	height=228;
        	width=420;
        	cols=55;
        	border=25;
        	status=1;
        	
        paint.setTextSize(15); 
        }else{
        	height=400;
        	width=420;
        	cols=55;
        	border=25;
        	
        	paint.setTextSize(15);
        	status=1;
        }}
        if(screenWidth<=320&&screenHeight<=480){
        if(negativeMarking){
        	height=105;
        	width=190;
        	status=2;
        	cols=25;
        	border=10;
        	paint.setTextSize(10);
        	
        }else{
        	height=180;
        	width=190;
        	border=10;
        	
        	cols=25;
        	status=2;
        paint.setTextSize(10);
        }}
        if(screenWidth==320&&screenHeight==480){
            if(negativeMarking){
            	height=150;
            	width=290;
            	border=15;
            	cols=35;
            	status=3;
            	paint.setTextSize(12); 
            }else{
            	height=300;
            	width=290;
            	border=15;
            	cols=35;
            	status=3;
            	paint.setTextSize(12);
            	
            }}
        	// Labels sit at x 0, while lines start at horstart + 15; with border 25 both the lines
        	// and the first bar begin at x 65.
        	horstart = border*2;
        	float horstart2 = border*2+15;
        	float min = 0;
      float diff = max - min;
        // The plot area excludes a border at top and bottom, so height 400 with border 25 leaves
        // 350.
        float graphheight = height - (2 * border);
        float graphwidth = width - (2 * border);

              
        paint.setTextAlign(Paint.Align.LEFT);
        // Lines are spaced graphheight / (labels - 1) apart from y = border; three labels on a 350
        // plot with border 25 give y 25, 200 and 375.
        int vers = verlabels.length - 1;
        for (int i = 0; i < verlabels.length; i++) {
            paint.setColor(Color.BLACK);
            float y = ((graphheight / vers) * i) + border;
            canvas.drawLine(horstart+15, y, width, y, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(verlabels[i], 0, y, paint);
        }
        if (max != min) {
            if (type == BAR) {
                float datalength = values.length;
                float colwidth = cols;
                for (int j = 0; j < datalength; j++) {
                    // Each bar's height is its share of max: max 50, value "25" and graphheight
                    // 350 give h 175, so the bar runs from y 200 down to height - border + 1 =
                    // 376, and it is cols - 1 wide.
                    float val = Float.valueOf(values[j]) - min;
                    float rat = val / diff;
                    float h = graphheight * rat;
                    canvas.drawRect((j * colwidth) + (horstart2),
                            border + (graphheight - h), (j * colwidth) + horstart2 + (colwidth - 1),
                            height - (border - 1), paint);
                    // This shift adds to j * colwidth, so the offset grows with each bar: with
                    // status 1 and cols 55, bar 0 spans x 65 to 119 and bar 1 starts at 55 + 86 =
                    // 141. Any status other than 1 or 2 steps by 15.
                    if(status==1){
                    	horstart2=horstart2+21;
                    }else if(status==2){
                    	horstart2=horstart2+10;
                    }else{
                    	horstart2=horstart2+15;
                    }
                    if (j == 0) {
                        paint.setColor(Color.parseColor("#696969"));
                    } else if (j == 1) {
                        paint.setColor(Color.parseColor("#FBB117"));
                    }else if (j == 2) {
                        paint.setColor(Color.parseColor("#348017"));
                    } else if (j == 3) {
                        paint.setColor(Color.parseColor("#E41B17"));
                    } else {
                        paint.setColor(Color.parseColor("#150517"));
                    }
                }
            } 
        }
    }	
}
