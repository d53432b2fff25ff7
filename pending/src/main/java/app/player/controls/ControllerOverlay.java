/*
 * Ties a PlayerView's controller views together: the constructor looks up bars and containers by
 * resource id, wires the lock buttons, and builds animator sets that move timeBar and
 * controlsContainer between three vertical offsets while fading. The int state field drives
 * behavior: setState hides the whole PlayerView in state 2 and notifies listeners on each change,
 * and onPlayPauseClick picks an animation from it. resetHideTimeout clears the four hide-related
 * TimedActions, then posts at most one of them, chosen from visible and state. setViewShown keeps
 * shownViews in step with each view's visibility.
 */
package app.player.controls;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import handlers.ClickHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 媒体控制器覆盖层。
 * 管理顶部、底部控制条，时间条，锁定按钮等 UI 元素的布局和动画。
 */
public final class ControllerOverlay {

    /**
     * Animation length in milliseconds; only slideInSet reads it, and the other sets pass the same
     * 250 as a literal.
     */
    private static final int DURATION = 250;

    public final ViewGroup bottomBar;
    public final View topBar;
    public final ViewGroup controlsContainer;
    public final ViewGroup subtitleContainer;
    public final ViewGroup overlayContainer;
    public final ViewGroup rightContainer;
    public final ViewGroup leftContainer;

    public final ViewGroup centerBar;
    public final View timeBar;

    public final AnimatorSet slideInSet;
    public final AnimatorSet slideOutSet;
    public final AnimatorSet fadeOutSet;

    public final ValueAnimator showAlphaAnimator;
    public final ValueAnimator hideAlphaAnimator;
    public final AnimatorSet showAnimatorSet;
    public final AnimatorSet hideAnimatorSet;

    public final PlayerView playerView;

    public boolean visible;
    /**
     * Starts at 0. In this class 1 selects the 2000 ms auto-hide, 2 hides playerView, 3 makes
     * resetHideTimeout return early and turns a play/pause click into finishPending, and 4 makes
     * that click do nothing.
     */
    public int state;
    /**
     * Set only by onPlayPauseClick while state is 3; nothing in this class clears it.
     */
    public boolean finishPending;

    /** 收集当前显示的子视图 */
    public final ArrayList shownViews;

    /**
     * When true, setViewShown makes the views accepted by isHideableView INVISIBLE instead of
     * VISIBLE, so they keep their layout space.
     */
    public boolean compactMode;

    /**
     * Each action gets this overlay plus a distinct int code; the four TimedActions other than
     * decorVisibilityAction are the ones removeHideCallbacks cancels.
     */
    public final ProgressAction progressAction;
    public final TimedAction decorVisibilityAction;
    public final TimedAction hideTimeoutAction;
    public final TimedAction autoHideAction;
    public final TimedAction timeoutAction;
    public final TimedAction hideAfterDelayAction;

    public final View lockButton;

    /**
     * findViewById returns null for an id absent from the layout, so any view field can be null;
     * the helpers below check the optional containers before touching them.
     */
    public ControllerOverlay(PlayerView view) {
        decorVisibilityAction = new TimedAction(this, 0);
        hideTimeoutAction = new TimedAction(this, 3);
        autoHideAction = new TimedAction(this, 4);
        timeoutAction = new TimedAction(this, 5);
        hideAfterDelayAction = new TimedAction(this, 6);
        progressAction = new ProgressAction(this, 1);
        visible = true;
        state = 0;
        shownViews = new ArrayList();

        playerView = view;
        topBar = view.findViewById(2131361924);
        bottomBar = (ViewGroup) view.findViewById(2131361919);
        centerBar = (ViewGroup) view.findViewById(2131361934);
        controlsContainer = (ViewGroup) view.findViewById(2131361917);
        subtitleContainer = (ViewGroup) view.findViewById(2131361959);
        timeBar = view.findViewById(2131361946);
        overlayContainer = (ViewGroup) view.findViewById(2131361916);
        rightContainer = (ViewGroup) view.findViewById(2131361927);
        leftContainer = (ViewGroup) view.findViewById(2131361928);
        lockButton = view.findViewById(2131361938);
        View unlockButton = view.findViewById(2131361937);
        // Both listeners are installed only when both buttons exist, and they share handler code
        // 5, so either button leads to the same action.
        if (lockButton != null && unlockButton != null) {
            lockButton.setOnClickListener(new ClickHandler(this, 5));
            unlockButton.setOnClickListener(new ClickHandler(this, 5));
        }
        // fadeOutAnim is played by both showAnimatorSet and hideAnimatorSet, and fadeInAnim by
        // both slideOutSet and fadeOutSet.
        ValueAnimator fadeOutAnim = ValueAnimator.ofFloat(1.0F, 0.0F);
        fadeOutAnim.setInterpolator(new LinearInterpolator());
        fadeOutAnim.addUpdateListener(new AnimationUpdateListener(this, 3));
        fadeOutAnim.addListener(new AnimationEndListener(this, 0));

        ValueAnimator fadeInAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
        fadeInAnim.setInterpolator(new LinearInterpolator());
        fadeInAnim.addUpdateListener(new AnimationUpdateListener(this, 0));
        fadeInAnim.addListener(new AnimationEndListener(this, 1));

        Resources resources = view.getResources();
        // For example, dimensions of 120 px and 40 px give baseTranslationY 80 and
        // offscreenTranslationY 120, so the bars move among 0, 80 and 120 px down.
        float baseTranslationY = resources.getDimension(2131165315) -
                resources.getDimension(2131165320);
        float offscreenTranslationY = resources.getDimension(2131165315);

        // Fades out while the bars go from 0 to the base offset.
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(250L);
        showAnimatorSet.addListener(new AnimationStateListener(this, view, 0));
        AnimatorSet.Builder showBuilder = showAnimatorSet.play(fadeOutAnim);
        showBuilder.with(createTranslationYAnimator(timeBar, 0.0F, baseTranslationY));
        showBuilder.with(createTranslationYAnimator(controlsContainer, 0.0F, baseTranslationY));

        // No alpha change; the bars continue from the base offset to the offscreen offset.
        slideInSet = new AnimatorSet();
        slideInSet.setDuration(DURATION);
        slideInSet.addListener(new AnimationStateListener(this, view, 1));
        AnimatorSet.Builder slideInBuilder = slideInSet.play(createTranslationYAnimator(timeBar, baseTranslationY, offscreenTranslationY));
        slideInBuilder.with(createTranslationYAnimator(controlsContainer, baseTranslationY, offscreenTranslationY));

        // Fades out while the bars go straight from 0 to the offscreen offset.
        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(250L);
        hideAnimatorSet.addListener(new AnimationStateListener(this, view, 2));
        AnimatorSet.Builder hideBuilder = hideAnimatorSet.play(fadeOutAnim);
        hideBuilder.with(createTranslationYAnimator(timeBar, 0.0F, offscreenTranslationY));
        hideBuilder.with(createTranslationYAnimator(controlsContainer, 0.0F, offscreenTranslationY));

        // Fades in while the bars return from the base offset to 0; onPlayPauseClick starts it in
        // state 1.
        slideOutSet = new AnimatorSet();
        slideOutSet.setDuration(250L);
        slideOutSet.addListener(new AnimationEndListener(this, 2));
        AnimatorSet.Builder slideOutBuilder = slideOutSet.play(fadeInAnim);
        slideOutBuilder.with(createTranslationYAnimator(timeBar, baseTranslationY, 0.0F));
        slideOutBuilder.with(createTranslationYAnimator(controlsContainer, baseTranslationY, 0.0F));

        // Fades in while the bars return from the offscreen offset to 0; onPlayPauseClick starts
        // it in state 2.
        fadeOutSet = new AnimatorSet();
        fadeOutSet.setDuration(250L);
        fadeOutSet.addListener(new AnimationEndListener(this, 3));
        AnimatorSet.Builder fadeOutBuilder = fadeOutSet.play(fadeInAnim);
        fadeOutBuilder.with(createTranslationYAnimator(timeBar, offscreenTranslationY, 0.0F));
        fadeOutBuilder.with(createTranslationYAnimator(controlsContainer, offscreenTranslationY, 0.0F));

        // No interpolator is set on these two, so they use ValueAnimator's default
        // accelerate-decelerate curve rather than the linear one above.
        showAlphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        showAlphaAnimator.setDuration(250L);
        showAlphaAnimator.addUpdateListener(new AnimationUpdateListener(this, 1));
        showAlphaAnimator.addListener(new AnimationEndListener(this, 4));

        hideAlphaAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        hideAlphaAnimator.setDuration(250L);
        hideAlphaAnimator.addUpdateListener(new AnimationUpdateListener(this, 2));
        hideAlphaAnimator.addListener(new AnimationEndListener(this, 5));
    }

    /**
     * ObjectAnimator drives the translationY property by name, so the view's setTranslationY
     * receives each frame's value.
     */
    public static ObjectAnimator createTranslationYAnimator(View view, float from, float to) {
        return ObjectAnimator.ofFloat(view, "translationY", new float[]{from, to});
    }

    /** 紧凑模式下这些视图以 INVISIBLE 代替 VISIBLE 显示 */
    public static boolean isHideableView(View view) {
        // The first id is the one controlsContainer is looked up by, so compact mode keeps that
        // container INVISIBLE too.
        int id = view.getId();
        return id == 2131361917 || id == 2131361945 || id == 2131361936 ||
                id == 2131361949 || id == 2131361950 || id == 2131361929 ||
                id == 2131361930;
    }

    /**
     * Margins count only with MarginLayoutParams: width 200 with margins 8 and 12 gives 220.
     * getWidth is 0 before layout.
     */
    public static int getViewWidthWithMargins(View view) {
        if (view == null) return 0;
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /**
     * At 0.25 with a 400 px leftContainer, translationX is (int)(0.75 * 400) = 300 and subtitle
     * and overlay alpha are 0.75; at 1 the container sits at 0 and both are transparent.
     */
    public final void updateSlideProgress(float progress) {
        View left = leftContainer;
        if (left != null) {
            left.setTranslationX(
                    (int) ((1.0F - progress) * left.getWidth()));
        }
        View subtitle = subtitleContainer;
        if (subtitle != null) {
            subtitle.setAlpha(1.0F - progress);
        }
        View overlay = overlayContainer;
        if (overlay != null) {
            overlay.setAlpha(1.0F - progress);
        }
    }


    public final boolean isShownView(View view) {
        return view != null && shownViews.contains(view);
    }

    /**
     * Negative delays are dropped without posting anything.
     */
    public final void postDelayedIfValid(Runnable action, long delay) {
        if (delay >= 0) {
            playerView.postDelayed(action, delay);
        }
    }

    /**
     * progressAction and decorVisibilityAction stay pending; only the actions resetHideTimeout can
     * post are cancelled.
     */
    public final void removeHideCallbacks() {
        TimedAction timedAction = hideAfterDelayAction;
        PlayerView view = playerView;
        view.removeCallbacks(timedAction);
        view.removeCallbacks(hideTimeoutAction);
        view.removeCallbacks(timeoutAction);
        view.removeCallbacks(autoHideAction);
    }

    /**
     * A timeout of 0 or less clears pending hides and posts none. Otherwise a hidden overlay posts
     * hideAfterDelayAction, visible in state 1 posts autoHideAction after a fixed 2000 ms whatever
     * the timeout, and other visible states post timeoutAction.
     */
    public final void resetHideTimeout() {
        if (state == 3) return;
        removeHideCallbacks();
        int hideTimeout = playerView.getShowTimeoutMs();
        if (hideTimeout > 0) {
            if (!visible) {
                postDelayedIfValid(hideAfterDelayAction, hideTimeout);
            } else if (state == 1) {
                postDelayedIfValid(autoHideAction, 2000L);
            } else {
                postDelayedIfValid(timeoutAction, hideTimeout);
            }
        }
    }


    /**
     * Showing a view twice adds it twice, and ArrayList.remove drops one entry per hide, so
     * isShownView stays true until hides match shows. GONE gives up the layout space.
     */
    public final void setViewShown(View view, boolean z) {
        if (view == null) return;
        ArrayList<View> list = shownViews;
        if (z) {
            if (compactMode && isHideableView(view)) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            list.add(view);
        } else {
            view.setVisibility(View.GONE);
            list.remove(view);
        }
    }


    /**
     * Entering 2 makes the PlayerView GONE, leaving 2 makes it VISIBLE, and moves between other
     * states leave it alone. Listeners run only on a real change, so setState(0) twice notifies
     * once.
     */
    public final void setState(int newState) {
        int oldState = state;
        state = newState;
        PlayerView view = playerView;
        if (newState == 2) {
            view.setVisibility(View.GONE);
        } else if (oldState == 2) {
            view.setVisibility(View.VISIBLE);
        }
        if (oldState != newState) {
            // 状态变化时通知每个监听者所属的播放器界面
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) view.listeners;
            // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed
            // during a callback do not disturb this loop; each entry must be a
            // PlayerControlListener for the cast to succeed.
            for (Iterator it = listeners.iterator(); it.hasNext();) {
                VisibilityListener listener = (VisibilityListener) it.next();
                view.getVisibility();
                ((PlayerControlListener) listener).controller.onControllerVisibilityChanged();
            }
        }
    }
    /**
     * Visible in state 3 only records finishPending; the following reset does nothing because
     * state is still 3. State 4 returns before any reset, and state 0 only restarts the timer.
     */
    public final void onPlayPauseClick() {
        if (!visible) {
            setState(0);
            resetHideTimeout();
        } else {
            int state = this.state;
            if (state == 2) {
                fadeOutSet.start();
            } else if (state == 1) {
                slideOutSet.start();
            } else if (state == 3) {
                finishPending = true;
            } else if (state == 4) {
                return;
            }
            resetHideTimeout();
        }
    }
}
