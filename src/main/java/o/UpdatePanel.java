/*
 * Shows a full-screen, dimmed overlay window that holds an update dialog inflated from a layout,
 * whose single button is relabelled with the install_component string. The constructor builds the
 * view tree and wires up dismissal. The panel closes on release of the back or escape key, on a
 * tap that both starts and ends outside the dialog, or on the button, which first runs the quit
 * listener. Callers set the title, content and quit listener through chained setters, then call
 * show() to add the overlay to the window manager; dismiss() removes it.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gbox.app.version.NoInterceptTouchFrameLayout;
import com.gbox.com.google.android.apps.meetings.R;

public class UpdatePanel {
    private WindowManager windowManager;
    private NoInterceptTouchFrameLayout rootView;
    private View.OnClickListener quitListener;

    public UpdatePanel(Context context) {
        if(context == null){
            throw new IllegalArgumentException("context is null");
        }

        // Inflation uses ServerProcess.getContext(), while the window manager, screen size and
        // root view come from the passed context.
        LayoutInflater inflater = LayoutInflater.from(ServerProcess.getContext());
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rootView = new NoInterceptTouchFrameLayout(context, new NoInterceptTouchFrameLayout.Listener() {
            // Records whether the last ACTION_DOWN landed on a child, so a drag that starts on the
            // dialog and ends outside it does not dismiss.
            private boolean touchDownInside;
            @Override
            public boolean onKeyEvent(KeyEvent event) {
                if(event.getAction() == KeyEvent.ACTION_UP && (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE)){
                    UpdatePanel.this.dismiss();
                }
                // Returns true for every key event, not only back and escape.
                return true;
            }

            @Override
            public boolean onTouchEvent(ViewGroup view, MotionEvent ev) {
                if(ev.getAction() == MotionEvent.ACTION_UP){
                    float x = ev.getX();
                    float y = ev.getY();
                    if(touchDownInside || NoInterceptTouchFrameLayout.isOnChild(view,x,y)){
                        return true;
                    }

                    UpdatePanel.this.dismiss();
                }else if(ev.getAction() == MotionEvent.ACTION_DOWN){
                    touchDownInside = NoInterceptTouchFrameLayout.isOnChild(view, ev.getX(), ev.getY());
                }
                // An ACTION_UP on or started inside the dialog returns true above; every other
                // path returns false.
                return false;
            }
        });
        // Half-transparent black (alpha 0x80 out of 0xFF) dims whatever lies behind the dialog.
        rootView.setBackgroundColor(Color.argb(0x80,0,0,0));
        // The dialog is the screen width less 120 dp, leaving 60 dp on each side. Example: a 1080
        // px screen at density 3 gives 1080 - 360 = 720 px, since dpToPx yields 360.5 and the cast
        // makes it 360.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getScreenWidth(context) - (int) dpToPx(context,120),ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        rootView.addView(inflater.inflate(R.layout.activity_sdk_version_update,null),layoutParams);
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The quit listener runs before the panel is removed.
        View.OnClickListener onClickListener = v -> {
            if(v.getId() == R.id.quit_app){
                if(quitListener != null){
                    quitListener.onClick(v);
                }
                dismiss();
            }
        };
        TextView ok = rootView.findViewById(R.id.quit_app);
        ok.setText(R.string.install_component);
        ok.setOnClickListener(onClickListener);
    }

    public void show(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.dimAmount = 1f;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.flags = -2080111104;
        layoutParams.gravity = Gravity.CENTER;
        windowManager.addView(rootView,layoutParams);

    }

    public void dismiss(){
        if(rootView != null) {
            ((WindowManager)rootView.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(rootView);
        }
    }

    /**
     * Width of the default display in pixels, as reported by Display.getSize.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Adds 0.5 so that a later int cast rounds to the nearest value instead of truncating.
     * Example: 120 dp at density 2.625 gives 315.5, which casts to 315.
     */
    public float dpToPx(Context context, int dp){
        float desty = context.getResources().getDisplayMetrics().density;
        return dp * desty + 0.5f;
    }

    /**
     * The setters return this so calls can be chained before show() shows the panel.
     */
    public UpdatePanel setQuitListener(View.OnClickListener quitListener) {
        this.quitListener = quitListener;
        return this;
    }

    /**
     * Looks up update_content in the inflated layout on each call, so it works before or after
     * show().
     */
    public UpdatePanel setContent(CharSequence content) {
        TextView updateContent = rootView.findViewById(R.id.update_content);
        updateContent.setText(content);
        return this;
    }

    public UpdatePanel setContent(int strResId) {
        TextView updateContent = rootView.findViewById(R.id.update_content);
        updateContent.setText(strResId);
        return this;
    }

    public UpdatePanel setTitle(CharSequence content) {
        TextView updateTitle = rootView.findViewById(R.id.update_title);
        updateTitle.setText(content);
        return this;
    }

    public UpdatePanel setTitle(int strResId) {
        TextView updateTitle = rootView.findViewById(R.id.update_title);
        updateTitle.setText(strResId);
        return this;
    }
}
