/*
 * Renders the signed-in user's profile page: the avatar, nickname, age and gender badge, ID, coin
 * balance, wallet amount, and a grouped menu list built by MinePresenter. Taps on header views go
 * through onViewClicked, and taps on menu items go through onItemClick. Each public entry point
 * builds an AspectJ join point and passes it to a static check routine, which decides whether to
 * run a static dispatch switch or to redirect elsewhere. Menu dispatch calls back into the gated
 * entry methods interactionJump, liveSingleJump, liveThreeJump and liveVoiceJump, so some items
 * pass a second ability check. mineMenuAdapter is shared state: onViewCreated must create it
 * before showUserInfo fills it and before dispatchMenuClick reads items from it.
 */
package com.meldatra.tmyl.view10.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.lib.app.ActivityStack;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.prefs.PrefsHelper;
import com.comm.lib.util.DensityUtils;
import com.comm.lib.view.base.BaseMvpFragment;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.aop.InteractVerify;
import com.meldatra.tmyl.bean.aop.InteractVerifyAspect;
import com.meldatra.tmyl.bean.aop.Live1pVerify;
import com.meldatra.tmyl.bean.aop.Live1pVerifyAspect;
import com.meldatra.tmyl.bean.aop.Live3pVerify;
import com.meldatra.tmyl.bean.aop.Live3pVerifyAspect;
import com.meldatra.tmyl.bean.aop.LiveVoiceVerify;
import com.meldatra.tmyl.bean.aop.LiveVoiceVerifyAspect;
import com.meldatra.tmyl.bean.aop.OnItemSingleClick;
import com.meldatra.tmyl.bean.aop.OnItemSingleClickVerifyAspect;
import com.meldatra.tmyl.bean.aop.SingleClick;
import com.meldatra.tmyl.bean.aop.SingleClickAspect;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.LiveType;
import com.meldatra.tmyl.bean.emums.PayEntry;
import com.meldatra.tmyl.bean.other.MineSubMenu;
import com.meldatra.tmyl.bean.response.UserInfoBean;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.ImageLoader;
import com.meldatra.tmyl.comm.BeautyManager;
import com.meldatra.tmyl.comm.AppFlags;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.CallManager;
import com.meldatra.tmyl.comm.AppConfigManager;
import com.meldatra.tmyl.contract.MineContract;
import com.meldatra.tmyl.manager.CustomerServiceHelper;
import com.meldatra.tmyl.hybrid.HybridRouter;
import com.meldatra.tmyl.presenter.MinePresenter;
import com.meldatra.tmyl.utils.ClipboardUtils;
import com.meldatra.tmyl.utils.TimeUtils;
import com.meldatra.tmyl.view.activity.dating.OpenRoomActivity;
import com.meldatra.tmyl.view.activity.host.LiveOneHelpActivity;
import com.meldatra.tmyl.view.activity.host.SingleHostRecruitActivity;
import com.meldatra.tmyl.view.activity.host.SingleHostTaskActivity;
import com.meldatra.tmyl.view.activity.mine.AristocraticActivity;
import com.meldatra.tmyl.view.activity.mine.FUBeautyActivity;
import com.meldatra.tmyl.view.activity.mine.GreetingSettingsActivity;
import com.meldatra.tmyl.view.activity.mine.MyFansActivity;
import com.meldatra.tmyl.view.activity.mine.MyFollowActivity;
import com.meldatra.tmyl.view.activity.mine.MyGradesActivity;
import com.meldatra.tmyl.view.activity.mine.MyInfoActivity;
import com.meldatra.tmyl.view.activity.mine.MyLevelActivity;
import com.meldatra.tmyl.view.activity.mine.SettingActivity;
import com.meldatra.tmyl.view.activity.mine.TalentAuthActivity;
import com.meldatra.tmyl.view.activity.mine.TaskCenterV2Activity;
import com.meldatra.tmyl.view.activity.mine.V3BuyVipActivity;
import com.meldatra.tmyl.view.activity.mine.VideoCoverActivity;
import com.meldatra.tmyl.view.activity.moment.MyMomentActivity;
import com.meldatra.tmyl.view.activity.user.CreditScoreActivity;
import com.meldatra.tmyl.view.activity.wallet.ExchangeCoinActivity;
import com.meldatra.tmyl.view.adapter.NewMineMenuAdapter;
import com.meldatra.tmyl.view.widget.others.BTextView;
import com.meldatra.tmyl.view10.adapter.V10MineMenuAdapter;

import io.rong.callkit.view.RoundAngleImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class V10MineFragment extends BaseMvpFragment implements MineContract.MineView, NewMineMenuAdapter.MineMenuClickListener {
    /**
     * Static join-point descriptors, one per intercepted method, are filled once by
     * initJoinPoints. Each public entry method passes its descriptor to Factory.makeJP on every
     * call.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;
    private static JoinPoint.StaticPart onItemClickJoinPoint = null;
    private static JoinPoint.StaticPart interactionJumpJoinPoint = null;
    private static JoinPoint.StaticPart liveThreeJumpJoinPoint = null;
    private static JoinPoint.StaticPart liveSingleJumpJoinPoint = null;
    private static JoinPoint.StaticPart liveVoiceJumpJoinPoint = null;
    /**
     * Created in onViewCreated and refilled by showUserInfo. dispatchMenuClick resolves the tapped
     * entry from its items by group and sub-position.
     */
    private NewMineMenuAdapter mineMenuAdapter;
    @BindView(R.id.mine_head)
    RoundAngleImageView mineHead;
    @BindView(R.id.mine_nickname)
    BTextView mineNickname;
    @BindView(R.id.mine_age_sex)
    TextView mineAgeSex;
    @BindView(R.id.mine_edit_info)
    ImageView mineEditInfo;
    @BindView(R.id.mine_userid)
    TextView mineUserid;
    @BindView(R.id.mine_userid_copy)
    ImageView mineUseridCopy;
    @BindView(R.id.tv_balance_amount)
    BTextView tvBalanceAmount;
    @BindView(R.id.tv_balance_tip)
    BTextView tvBalanceTip;
    @BindView(R.id.mine_amount)
    ConstraintLayout mineAmount;
    @BindView(R.id.mine_invitefriend)
    TextView mineInvitefriend;

    @BindView(R.id.mine_info_audit)
    TextView mineInfoAudit;
    @BindView(R.id.mine_coin_wallet)
    LinearLayout mineCoinWallet;
    @BindView(R.id.mine_menu_list)
    RecyclerView mineMenuList;

    @BindView(R.id.top_aux_line)
    View topAuxLine;

    @BindView(R.id.mine_wallet)
    ConstraintLayout mineWallet;
    @BindView(R.id.tv_wallet_tag)
    TextView tvWalletTag;
    @BindView(R.id.tv_wallet_amount)
    BTextView tvWalletAmount;
    @BindView(R.id.tv_wallet_tip)
    BTextView tvWalletTip;

    static {
        // Runs when the class is first loaded, so every descriptor exists before any instance can
        // receive a click.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("V10MineFragment.java", V10MineFragment.class);
        // Each descriptor records the method name, declaring class, parameter types and parameter
        // names. The check routines read these back through getSignature to find the annotations
        // on the method.
        onViewClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.meldatra.tmyl.view10.fragment.V10MineFragment", "android.view.View", "view", "", "void"), 197);
        onItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.meldatra.tmyl.view10.fragment.V10MineFragment", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int:int", "adapter:view:position:subPosition", "", "void"), 229);
        interactionJumpJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "interactionJump", "com.meldatra.tmyl.view10.fragment.V10MineFragment", "com.meldatra.tmyl.bean.other.MineSubMenu", "menu", "", "void"), 320);
        liveThreeJumpJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "liveThreeJump", "com.meldatra.tmyl.view10.fragment.V10MineFragment", "com.meldatra.tmyl.bean.other.MineSubMenu", "menu", "", "void"), 356);
        liveSingleJumpJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "liveSingleJump", "com.meldatra.tmyl.view10.fragment.V10MineFragment", "com.meldatra.tmyl.bean.other.MineSubMenu", "menu", "", "void"), 392);
        liveVoiceJumpJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "liveVoiceJump", "com.meldatra.tmyl.view10.fragment.V10MineFragment", "", "", "", "void"), 412);
    }

    /**
     * Menu item click entry, gated by the item single-click check. position selects the menu group
     * and subPosition selects the entry inside that group.
     */
    @OnItemSingleClick
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position, final int subPosition) {
        // The two int indexes are boxed with Conversions.intObject because join-point arguments
        // are held as an Object array.
        final JoinPoint joinPoint = Factory.makeJP(onItemClickJoinPoint, this, this, new Object[] { baseQuickAdapter, view, Conversions.intObject(position), Conversions.intObject(subPosition) });
        onItemClickAspect(this, baseQuickAdapter, view, position, subPosition, joinPoint, OnItemSingleClickVerifyAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * The interact-verify gate. The target is reached only from dispatchMenuClick for the six
     * interaction-type entries.
     */
    @InteractVerify
    @Keep
    public void interactionJump(final MineSubMenu mineSubMenu) {
        final JoinPoint joinPoint = Factory.makeJP(interactionJumpJoinPoint, this, this, mineSubMenu);
        checkInteractVerify(this, mineSubMenu, joinPoint, InteractVerifyAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * The Live1pVerify gate for the single-host entries, reached from dispatchMenuClick.
     */
    @Live1pVerify
    @Keep
    public void liveSingleJump(final MineSubMenu mineSubMenu) {
        final JoinPoint joinPoint = Factory.makeJP(liveSingleJumpJoinPoint, this, this, mineSubMenu);
        checkLive1pVerify(this, mineSubMenu, joinPoint, Live1pVerifyAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * The Live3pVerify gate for the three-person live entries, reached from dispatchMenuClick.
     */
    @Live3pVerify
    @Keep
    public void liveThreeJump(final MineSubMenu mineSubMenu) {
        final JoinPoint joinPoint = Factory.makeJP(liveThreeJumpJoinPoint, this, this, mineSubMenu);
        checkLive3pVerify(this, mineSubMenu, joinPoint, Live3pVerifyAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * The LiveVoiceVerify gate. It takes no argument because its only outcome is opening a LIVE_9P
     * room.
     */
    @LiveVoiceVerify
    @Keep
    public void liveVoiceJump() {
        final JoinPoint joinPoint = Factory.makeJP(liveVoiceJumpJoinPoint, this, this);
        checkLiveVoiceVerify(this, joinPoint, LiveVoiceVerifyAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    /**
     * Header click entry, bound through ButterKnife to the six listed view ids. Every bound click
     * passes through the single-click throttle in checkSingleClick.
     */
    @OnClick({R.id.mine_head, R.id.mine_userid_copy, R.id.mine_edit_info, R.id.mine_invitefriend, R.id.mine_amount, R.id.mine_wallet})
    public void onViewClicked(final View view) {
        final JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint)joinPoint);
    }

    private static final void onItemClickAspect(final V10MineFragment v10MineFragment, final BaseQuickAdapter baseQuickAdapter, final View view, final int position, final int subPosition, final JoinPoint joinPoint, final OnItemSingleClickVerifyAspect onItemSingleClickVerifyAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        try {
            final Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                com.orhanobut.logger.Logger.i("method is no MethodSignature, so proceed it");
                dispatchMenuClick(v10MineFragment, baseQuickAdapter, view, position, subPosition, proceedingJoinPoint);
                return;
            }
            final Method method = ((MethodSignature)signature).getMethod();
            // When isAllowClick returns false, the tap is dropped silently, with no toast and no
            // dispatch.
            if (method.isAnnotationPresent(OnItemSingleClick.class) && onItemSingleClickVerifyAspect.isAllowClick()) {
                dispatchMenuClick(v10MineFragment, baseQuickAdapter, view, position, subPosition, proceedingJoinPoint);
            }
        }
        catch (Throwable t) {
            // The error is printed and the tap is still dispatched, so a failure in the check does
            // not block navigation.
            t.printStackTrace();
            dispatchMenuClick(v10MineFragment, baseQuickAdapter, view, position, subPosition, proceedingJoinPoint);
        }
    }

    /**
     * Decides between the recruit screen and the normal single-host menu action. A view id match
     * is computed first, and then the user's isAbilityLive1P flag is checked. Without that ability
     * the top activity gets SingleHostRecruitActivity; otherwise dispatchLiveSingleMenu runs.
     * Exceptions fall back to dispatching.
     */
    private static final void checkLive1pVerify(final V10MineFragment v10MineFragment, final MineSubMenu mineSubMenu, final JoinPoint joinPoint, final Live1pVerifyAspect live1pVerifyAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        try {
            final Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                com.orhanobut.logger.Logger.i("method is no MethodSignature, so proceed it");
                dispatchLiveSingleMenu(v10MineFragment, mineSubMenu, proceedingJoinPoint);
                return;
            }
            // Looks for a View among the call's arguments. liveSingleJump takes only a
            // MineSubMenu, so whether one is found depends on getViewFromArgs.
            final View viewFromArgs = live1pVerifyAspect.getViewFromArgs(proceedingJoinPoint.getArgs());
            final Method method = ((MethodSignature)signature).getMethod();
            if (method.isAnnotationPresent(Live1pVerify.class)) {
                final int[] value = method.getAnnotation(Live1pVerify.class).value();
                boolean matched = false;
                // Sets matched to true when there is no view or value[0] is -1, which treats the
                // annotation as applying to every caller. Otherwise matched is true only if the
                // view's id is listed. For example, value {-1} always matches, while value {idA,
                // idB} with a view whose id is idB matches after two iterations.
                findId: {
                    if (viewFromArgs != null && value[0] != -1) {
                        final int id = viewFromArgs.getId();
                        for (int length = value.length, i = 0; i < length; ++i) {
                            if (value[i] == id) {
                                matched = true;
                                break findId;
                            }
                        }
                        matched = false;
                    }
                    else {
                        matched = true;
                    }
                }
                // The top activity from ActivityStack is used instead of the fragment's activity,
                // so the recruit screen opens on whatever activity is in front.
                if (matched && !AppSessionManager.getInstance().getUserInfo().getAbility().isAbilityLive1P()) {
                    SingleHostRecruitActivity.start(ActivityStack.getInstance().getTopActivity());
                }
                else {
                    dispatchLiveSingleMenu(v10MineFragment, mineSubMenu, proceedingJoinPoint);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            dispatchLiveSingleMenu(v10MineFragment, mineSubMenu, proceedingJoinPoint);
        }
    }

    /**
     * Same id-matching scheme as checkLive1pVerify, with a different gate. Only a female user
     * without the interact ability is sent to the aspect's auth flow. Male users, and female users
     * who have the ability, always reach dispatchSubMenuJump.
     */
    private static final void checkInteractVerify(final V10MineFragment v10MineFragment, final MineSubMenu mineSubMenu, final JoinPoint joinPoint, final InteractVerifyAspect interactVerifyAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        try {
            final Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                com.orhanobut.logger.Logger.i("method is no MethodSignature, so proceed it");
                dispatchSubMenuJump(v10MineFragment, mineSubMenu, proceedingJoinPoint);
                return;
            }
            final View viewFromArgs = interactVerifyAspect.getViewFromArgs(proceedingJoinPoint.getArgs());
            final Method method = ((MethodSignature)signature).getMethod();
            if (method.isAnnotationPresent(InteractVerify.class)) {
                final int[] value = method.getAnnotation(InteractVerify.class).value();
                boolean matched = false;
                findId: {
                    if (viewFromArgs != null && value[0] != -1) {
                        final int id = viewFromArgs.getId();
                        for (int length = value.length, i = 0; i < length; ++i) {
                            if (value[i] == id) {
                                matched = true;
                                break findId;
                            }
                        }
                        matched = false;
                    }
                    else {
                        matched = true;
                    }
                }
                if (matched && AppSessionManager.getInstance().getUserInfo().isFemale() && !AppSessionManager.getInstance().getUserInfo().isAbilityInteract()) {
                    // Invokes the aspect's jump2Auth through its inline accessor instead of
                    // opening any screen from this fragment.
                    InteractVerifyAspect.ajc$inlineAccessMethod$com_meldatra_tmyl_bean_aop_InteractVerifyAspect$com_meldatra_tmyl_bean_aop_InteractVerifyAspect$jump2Auth(interactVerifyAspect);
                }
                else {
                    dispatchSubMenuJump(v10MineFragment, mineSubMenu, proceedingJoinPoint);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            dispatchSubMenuJump(v10MineFragment, mineSubMenu, proceedingJoinPoint);
        }
    }

    /**
     * Same id-matching scheme, gated on isAbilityRoom3P. Users without that ability get the host
     * recruit web page instead of the chosen three-person live menu page.
     */
    private static final void checkLive3pVerify(final V10MineFragment v10MineFragment, final MineSubMenu mineSubMenu, final JoinPoint joinPoint, final Live3pVerifyAspect live3pVerifyAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        try {
            final Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                com.orhanobut.logger.Logger.i("method is no MethodSignature, so proceed it");
                dispatchLiveThreeMenu(v10MineFragment, mineSubMenu, proceedingJoinPoint);
                return;
            }
            final View viewFromArgs = live3pVerifyAspect.getViewFromArgs(proceedingJoinPoint.getArgs());
            final Method method = ((MethodSignature)signature).getMethod();
            if (method.isAnnotationPresent(Live3pVerify.class)) {
                final int[] value = method.getAnnotation(Live3pVerify.class).value();
                boolean matched = false;
                findId: {
                    if (viewFromArgs != null && value[0] != -1) {
                        final int id = viewFromArgs.getId();
                        for (int length = value.length, i = 0; i < length; ++i) {
                            if (value[i] == id) {
                                matched = true;
                                break findId;
                            }
                        }
                        matched = false;
                    }
                    else {
                        matched = true;
                    }
                }
                if (matched && !AppSessionManager.getInstance().getUserInfo().getAbility().isAbilityRoom3P()) {
                    // The trailing true and false flags are the same pair that every other
                    // openWebPage call in this class passes.
                    HybridRouter.openWebPage(ActivityStack.getInstance().getTopActivity(), null, "app_h5/#/pages/hoster/recruit/recruit", true, false);
                }
                else {
                    dispatchLiveThreeMenu(v10MineFragment, mineSubMenu, proceedingJoinPoint);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            dispatchLiveThreeMenu(v10MineFragment, mineSubMenu, proceedingJoinPoint);
        }
    }

    /**
     * Same id-matching scheme, gated on isAbilityChat9P. Users without the ability are routed to
     * the aspect's voice-verify screen on the top activity; otherwise a LIVE_9P room is opened.
     */
    private static final void checkLiveVoiceVerify(final V10MineFragment v10MineFragment, final JoinPoint joinPoint, final LiveVoiceVerifyAspect liveVoiceVerifyAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        try {
            final Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                com.orhanobut.logger.Logger.i("method is no MethodSignature, so proceed it");
                openLive9pRoom(v10MineFragment, proceedingJoinPoint);
                return;
            }
            final View viewFromArgs = liveVoiceVerifyAspect.getViewFromArgs(proceedingJoinPoint.getArgs());
            final Method method = ((MethodSignature)signature).getMethod();
            if (method.isAnnotationPresent(LiveVoiceVerify.class)) {
                final int[] value = method.getAnnotation(LiveVoiceVerify.class).value();
                boolean matched = false;
                findId: {
                    if (viewFromArgs != null && value[0] != -1) {
                        final int id = viewFromArgs.getId();
                        for (int length = value.length, i = 0; i < length; ++i) {
                            if (value[i] == id) {
                                matched = true;
                                break findId;
                            }
                        }
                        matched = false;
                    }
                    else {
                        matched = true;
                    }
                }
                if (matched && !AppSessionManager.getInstance().getUserInfo().getAbility().isAbilityChat9P()) {
                    LiveVoiceVerifyAspect.ajc$inlineAccessMethod$com_meldatra_tmyl_bean_aop_LiveVoiceVerifyAspect$com_meldatra_tmyl_bean_aop_LiveVoiceVerifyAspect$jump2LiveVoiceVerifyUI(liveVoiceVerifyAspect,
                            ActivityStack.getInstance().getTopActivity());
                }
                else {
                    openLive9pRoom(v10MineFragment, proceedingJoinPoint);
                }
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
            openLive9pRoom(v10MineFragment, proceedingJoinPoint);
        }
    }

    private static final void checkSingleClick(final V10MineFragment v10MineFragment, final View view, final JoinPoint joinPoint, final SingleClickAspect singleClickAspect, final ProceedingJoinPoint proceedingJoinPoint) {
        try {
            final Method method = ((MethodSignature)proceedingJoinPoint.getSignature()).getMethod();
            final boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);
            // The 500 ms default is used whenever the annotation is absent.
            int interval = 500;
            if (hasAnnotation) {
                interval = method.getAnnotation(SingleClick.class).value();
            }
            // The exemption lists are checked only when a View is found in the arguments, because
            // the comparison needs its id.
            final View viewInMethodArgs = singleClickAspect.findViewInMethodArgs(proceedingJoinPoint.getArgs());
            if (viewInMethodArgs != null) {
                final int id = viewInMethodArgs.getId();
                if (hasAnnotation) {
                    final SingleClick annotation = method.getAnnotation(SingleClick.class);
                    // An exempt id still stamps the aspect's mLastClickTime, so it restarts the
                    // throttle window for later non-exempt clicks.
                    for (final int exceptId : annotation.except()) {
                        if (exceptId == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            dispatchViewClick(v10MineFragment, view, proceedingJoinPoint);
                            return;
                        }
                    }
                    // Id names are resolved at run time against this app's package. A name that
                    // does not resolve yields 0 from getIdentifier and so never matches a real
                    // view id.
                    final Resources resources = viewInMethodArgs.getResources();
                    for (final String idName : annotation.exceptIdName()) {
                        if (resources.getIdentifier(idName, "id", viewInMethodArgs.getContext().getPackageName()) == id) {
                            SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                            dispatchViewClick(v10MineFragment, view, proceedingJoinPoint);
                            return;
                        }
                    }
                }
                // mLastClickTime is stamped before dispatching, so the next tap is measured from
                // this accepted one.
                if (singleClickAspect.canClick(interval)) {
                    SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                    dispatchViewClick(v10MineFragment, view, proceedingJoinPoint);
                    return;
                }
            }
            // Reached when no View was found, or when the first canClick check refused. The same
            // throttle decision is applied here.
            if (singleClickAspect.canClick(interval)) {
                SingleClickAspect.ajc$inlineAccessFieldSet$com_meldatra_tmyl_bean_aop_SingleClickAspect$com_meldatra_tmyl_bean_aop_SingleClickAspect$mLastClickTime(System.currentTimeMillis());
                dispatchViewClick(v10MineFragment, view, proceedingJoinPoint);
            }
        }
        catch (Exception ex) {
            // Also reached on a failed MethodSignature cast, so a click is never lost because the
            // check failed.
            dispatchViewClick(v10MineFragment, view, proceedingJoinPoint);
        }
    }

    /**
     * Delegates to newMinePresenter so a subclass can swap in its own MinePresenter. onResume and
     * showUserInfo both cast presenter to MinePresenter.
     */
    @Override
    protected BasePresenter initPresenter() {
        return this.newMinePresenter();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Uses topAuxLine as the title bar for status-bar padding and asks for dark status-bar
        // icons.
        ImmersionBar.with(this).titleBar(topAuxLine).statusBarDarkFont(true).init();
        // The fragment passes itself as the menu click listener, so item taps arrive at
        // onItemClick.
        mineMenuAdapter = new V10MineMenuAdapter(R.layout.item_newmine_menu, this);
        mineMenuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineMenuList.setAdapter(mineMenuAdapter);
        // Fills the header right away from the cached session user, before the presenter
        // refreshes.
        showUserInfo(AppSessionManager.getInstance().getUserInfo());
    }

    protected MinePresenter newMinePresenter() {
        return new MinePresenter();
    }

    @Override
    public void onResume() {
        // Asks the presenter to refresh user info every time the page becomes visible again.
        super.onResume();
        ((MinePresenter)presenter).refreshUserInfo();
    }

    @Override
    public void lazyInit() {
        super.lazyInit();
        this.checkMobileBound();
        this.showInviteFriendDialog();
    }

    @Override
    public void showToast(final String message) {
        AppContextProvider.getToastHelper().showText(getActivity(), message);
    }

    @Override
    public void showUserInfo(final UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        final String inviteConfig = AppConfigManager.getInstance().getValue("enableInviteFriendEarnMoney");
        int visibility;
        // The invite button shows only when the session user does not hide prices and the config
        // value parses as true. Boolean.parseBoolean ignores case, so "TRUE" shows it, while "yes"
        // or a missing value hides it. This check reads the session user rather than the
        // userInfoBean parameter.
        if (!AppSessionManager.getInstance().getUserInfo().isHideAllPrice() && !TextUtils.isEmpty(inviteConfig) && Boolean.parseBoolean(inviteConfig)) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }
        mineInvitefriend.setVisibility(visibility);
        // The review label and the coin wallet follow flags on the passed bean. isHideAllPrice
        // hides the coin wallet section.
        mineInfoAudit.setVisibility(userInfoBean.isProfileInReview() ? View.VISIBLE : View.GONE);
        mineCoinWallet.setVisibility(userInfoBean.isHideAllPrice() ? View.GONE : View.VISIBLE);
        ImageLoader.loadRounded(userInfoBean.getAvatar(), DensityUtils.dp2px(getContext(), 15.0f), mineHead);
        mineNickname.setText(userInfoBean.getNickname());
        mineAgeSex.setBackgroundResource((userInfoBean.getGender() == Gender.MALE) ? R.drawable.bg_male_v2 : R.drawable.bg_female_v2);
        // Gender picks both the badge background and its icon. Anything other than Gender.MALE
        // gets the female resources. The icon ids come from overridable methods.
        final Drawable drawable = this.getResources().getDrawable((userInfoBean.getGender() == Gender.MALE) ? this.getMaleIconRes() : this.getFemaleIconRes());
        // setCompoundDrawables draws nothing unless bounds are set, so the icon is sized to its
        // own minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mineAgeSex.setCompoundDrawables(drawable, null, null, null);
        // Concatenating with "" turns the numeric age and coin values into strings. This avoids
        // setText treating an int as a resource id.
        mineAgeSex.setText("" + userInfoBean.getAge());
        mineUserid.setText("ID号:" + userInfoBean.getId());
        tvBalanceAmount.setText("" + userInfoBean.getWallet().getCoins());
        tvWalletTag.setText(userInfoBean.getWallet().getMoneyTag());
        tvWalletAmount.setText(userInfoBean.getWallet().getMoney());
        // The presenter builds the grouped menu from this bean, so menu contents track the same
        // refresh as the header.
        mineMenuAdapter.setList(((MinePresenter)presenter).buildMenuList(userInfoBean));
    }

    /**
     * Maps a clicked header view id to its destination. Ids without a case do nothing. The
     * joinPoint argument is unused.
     */
    private static final void dispatchViewClick(final V10MineFragment v10MineFragment, final View view, final JoinPoint joinPoint) {
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.mine_userid_copy: {
                // Copies the session user's ID rather than the text in mineUserid, then confirms
                // the copy with a toast.
                ClipboardUtils.copy(v10MineFragment.getActivity(), AppSessionManager.getInstance().getUserInfo().getId());
                AppContextProvider.getToastHelper().showTextRes(v10MineFragment.getActivity(), R.string.copyed);
                break;
            }
            // mine_svip is not among the @OnClick ids, so ButterKnife does not route that view
            // here.
            case R.id.mine_svip: {
                HybridRouter.openSvipCenter(v10MineFragment.getActivity());
                break;
            }
            case R.id.mine_invitefriend: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/other/inviteFriends/inviteFriends", true, false);
                break;
            }
            case R.id.mine_head: {
                HybridRouter.openUserPage(v10MineFragment.getActivity(), false, AppSessionManager.getInstance().getUserInfo().getId(), -1);
                break;
            }
            case R.id.mine_edit_info: {
                MyInfoActivity.start(v10MineFragment.getActivity());
                break;
            }
            case R.id.mine_amount: {
                HybridRouter.openRecharge(v10MineFragment.requireContext(), PayEntry.USER_CENTER);
                break;
            }
            case R.id.mine_wallet: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/user/points/points", true, false);
                break;
            }
        }
    }

    /**
     * Looks up the tapped entry and routes it. Gated groups go back through the public annotated
     * methods so their ability checks run. Other entries open their screen directly. Entries
     * without a case do nothing.
     */
    private static final void dispatchMenuClick(final V10MineFragment v10MineFragment, final BaseQuickAdapter baseQuickAdapter, final View view, final int position, final int subPosition, final JoinPoint joinPoint) {
        // position indexes the adapter's groups and subPosition indexes that group's sub-menu
        // list. For example, (1, 2) is the third entry of the second group.
        final MineSubMenu mineSubMenu = v10MineFragment.mineMenuAdapter.getItem(position).getSubMenuList().get(subPosition);
        switch (mineSubMenu) {
            default: {
                break;
            }
            case LIVE_AWARD_LIVE_THREE:
            case MASTER_LEVEL:
            case PRIVATE_BOON:
            case TIME_SUBSIDY:
            case MY_TEAM:
            case LIVE_THREE_HELP: {
                // Each of these is called on the fragment instance rather than dispatched
                // directly, so checkLive3pVerify runs first.
                v10MineFragment.liveThreeJump(mineSubMenu);
                break;
            }
            case CHAT_PRICE_SET:
            case MINE_GOLD:
            case HI_SET:
            case INTERACTION:
            case CREDIT_SCORE:
            case VIDEO_COVER: {
                // These six go through checkInteractVerify before dispatchSubMenuJump.
                v10MineFragment.interactionJump(mineSubMenu);
                break;
            }
            case LIVE_AWARD_LIVE_ONE:
            case HOST_TASK:
            case LIVE_HELP: {
                // These three go through checkLive1pVerify before dispatchLiveSingleMenu.
                v10MineFragment.liveSingleJump(mineSubMenu);
                break;
            }
            case LIVE_AWARD_VOICE: {
                // Voice goes through checkLiveVoiceVerify, which either redirects the user or
                // opens a LIVE_9P room.
                v10MineFragment.liveVoiceJump();
                break;
            }
            case SERVICE: {
                CustomerServiceHelper.getInstance().openService(v10MineFragment.getActivity(), true);
                break;
            }
            case FANS: {
                v10MineFragment.openActivity(MyFansActivity.class);
                break;
            }
            case CHARM_LEVEL: {
                MyLevelActivity.start(v10MineFragment.getActivity());
                break;
            }
            case ALBUM: {
                HybridRouter.openAlbum(v10MineFragment.getContext());
                break;
            }
            case VISITOR: {
                HybridRouter.openVisitors(v10MineFragment.getActivity());
                break;
            }
            case AUTH: {
                v10MineFragment.openActivity(HybridRouter.getAuthActivityClass());
                break;
            }
            case TASK_CENTER: {
                TaskCenterV2Activity.start(v10MineFragment.getActivity());
                break;
            }
            case PARTY_LEVEL: {
                MyGradesActivity.start(v10MineFragment.getActivity(), false);
                break;
            }
            case PARTY_VIP: {
                V3BuyVipActivity.start(v10MineFragment.getActivity(), PayEntry.USER_CENTER);
                break;
            }
            case NOBLE: {
                AristocraticActivity.start(v10MineFragment.getActivity());
                break;
            }
            case BEAUTY: {
                // The beauty screen opens only when three conditions hold, checked in order:
                // resources are loaded, one-click match is off, and no call is in progress. Each
                // failure shows its own hint and returns without opening anything.
                if (!BeautyManager.getInstance().getResourceLoader().isLoaded()) {
                    AppContextProvider.getToastHelper().showTextRes(v10MineFragment.getActivity(), R.string.hint_beauty_downloading);
                    return;
                }
                if (AppFlags.oneClickMatchOn) {
                    AppContextProvider.getToastHelper().showTextRes(v10MineFragment.getActivity(), R.string.hint_please_turnoff_onekeymatch);
                    return;
                }
                if (CallManager.getInstance().isInCall()) {
                    AppContextProvider.getToastHelper().showTextRes(v10MineFragment.getActivity(), R.string.hint_please_hangup_call);
                    return;
                }
                v10MineFragment.openActivity(FUBeautyActivity.class);
                break;
            }
            case SET: {
                v10MineFragment.openActivity(SettingActivity.class);
                break;
            }
            case FOLLOW: {
                v10MineFragment.openActivity(MyFollowActivity.class);
                break;
            }
            case MOMENT: {
                v10MineFragment.openActivity(MyMomentActivity.class);
                break;
            }
        }
    }

    /**
     * Performs the interaction-type menu actions once checkInteractVerify lets them through.
     * Entries without a case do nothing.
     */
    private static final void dispatchSubMenuJump(final V10MineFragment v10MineFragment, final MineSubMenu mineSubMenu, final JoinPoint joinPoint) {
        switch (mineSubMenu) {
            default: {
                break;
            }
            case CHAT_PRICE_SET: {
                HybridRouter.openChatPriceSetting(v10MineFragment.getActivity());
                break;
            }
            case MINE_GOLD: {
                // Users without talent income enabled are sent to TalentAuthActivity instead of
                // the coin exchange screen.
                if (!AppSessionManager.getInstance().getUserInfo().isEnableTalentIncome()) {
                    v10MineFragment.openActivity(TalentAuthActivity.class);
                    return;
                }
                v10MineFragment.openActivity(ExchangeCoinActivity.class);
                break;
            }
            case HI_SET: {
                v10MineFragment.openActivity(GreetingSettingsActivity.class);
                break;
            }
            case INTERACTION: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/1v1/strategy/strategy", true, false);
                break;
            }
            case CREDIT_SCORE: {
                v10MineFragment.openActivity(CreditScoreActivity.class);
                break;
            }
            case VIDEO_COVER: {
                VideoCoverActivity.start(v10MineFragment.getActivity());
                break;
            }
        }
    }

    /**
     * Opens the destination for a three-person live menu entry once checkLive3pVerify lets it
     * through. LIVE_AWARD_LIVE_THREE opens a LIVE_3P room; the rest open web pages.
     */
    private static final void dispatchLiveThreeMenu(final V10MineFragment v10MineFragment, final MineSubMenu mineSubMenu, final JoinPoint joinPoint) {
        switch (mineSubMenu) {
            default: {
                break;
            }
            case LIVE_AWARD_LIVE_THREE: {
                OpenRoomActivity.start(v10MineFragment.getActivity(), LiveType.LIVE_3P);
                break;
            }
            case MASTER_LEVEL: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/hoster/level/level", true, false);
                break;
            }
            case PRIVATE_BOON: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/hoster/bonus/bonus", true, false);
                break;
            }
            case TIME_SUBSIDY: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/hoster/subsidy/subsidy", true, false);
                break;
            }
            case MY_TEAM: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/hoster/team/team", true, false);
                break;
            }
            case LIVE_THREE_HELP: {
                HybridRouter.openWebPage(v10MineFragment.getActivity(), null, "app_h5/#/pages/hoster/strategy/strategy", true, false);
                break;
            }
        }
    }

    /**
     * Opens the destination for a single-host menu entry once checkLive1pVerify lets it through.
     * LIVE_AWARD_LIVE_ONE opens a LIVE_1P room.
     */
    private static final void dispatchLiveSingleMenu(final V10MineFragment v10MineFragment, final MineSubMenu mineSubMenu, final JoinPoint joinPoint) {
        switch (mineSubMenu) {
            default: {
                break;
            }
            case LIVE_AWARD_LIVE_ONE: {
                OpenRoomActivity.start(v10MineFragment.getActivity(), LiveType.LIVE_1P);
                break;
            }
            case HOST_TASK: {
                v10MineFragment.openActivity(SingleHostTaskActivity.class);
                break;
            }
            case LIVE_HELP: {
                v10MineFragment.openActivity(LiveOneHelpActivity.class);
                break;
            }
        }
    }

    /**
     * The only action behind the voice gate, reached both on success and on any check failure.
     */
    private static final void openLive9pRoom(final V10MineFragment v10MineFragment, final JoinPoint joinPoint) {
        OpenRoomActivity.start(v10MineFragment.getActivity(), LiveType.LIVE_9P);
    }

    /**
     * Prompts the user to bind a phone when the session user's mobile is null or empty, as checked
     * by TextUtils.isEmpty.
     */
    private void checkMobileBound() {
        if (TextUtils.isEmpty(AppSessionManager.getInstance().getUserInfo().getMobile())) {
            AppContextProvider.getDialogHelper().showBindPhoneDialog(this.getActivity());
        }
    }

    // Shows the invite-friend dialog at most once a day while the feature is enabled
    private void showInviteFriendDialog() {
        final String inviteConfig = AppConfigManager.getInstance().getValue("enableInviteFriendEarnMoney");
        if (!TextUtils.isEmpty(inviteConfig) && Boolean.parseBoolean(inviteConfig)) {
            // The key is per user id, so each account on the device keeps its own last-shown time.
            // The default of -1 means the dialog has never been shown.
            final long lastShown = PrefsHelper.getInstance().getLong("invite_friend_" + AppSessionManager.getInstance().getUserInfo().getId(), -1L);
            if (lastShown == -1L || !TimeUtils.isToday(lastShown)) {
                // The time is stored before the dialog is shown, so a dismissed or failed dialog
                // still counts as today's showing.
                PrefsHelper.getInstance().putLong("invite_friend_" + AppSessionManager.getInstance().getUserInfo().getId(), TimeUtils.currentTimeMillis());
                AppContextProvider.getDialogHelper().showInviteFriendDialog(this.getChildFragmentManager());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_v10mine;
    }

    /**
     * Protected so a subclass can change the gender badge icons used by showUserInfo.
     */
    protected int getMaleIconRes() {
        return R.drawable.ic_sex_male_white;
    }

    protected int getFemaleIconRes() {
        return R.drawable.ic_sex_female_white;
    }
}
