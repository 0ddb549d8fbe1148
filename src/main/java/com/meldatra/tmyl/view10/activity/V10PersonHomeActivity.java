/*
 * Shows another user's profile page and the actions a viewer can take on it. onInit reads the uid,
 * isVideo and position extras and asks the presenter to load the user's details; showUserDetail
 * then fills the header, the photo banner, the two-tab pager and the action buttons. Clicks go
 * either to the presenter (follow, greet, accost, block) or straight to the call and conversation
 * managers. The presenter reports back through the IView callbacks, which re-enable views, change
 * labels, post RxBus events carrying the position, or finish the page. Click handlers read the
 * stored userDetail, so they rely on a load having succeeded first.
 */
package com.meldatra.tmyl.view10.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.comm.lib.bus.RxBus;
import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.util.DensityUtils;
import com.comm.lib.view.base.BaseMvpActivity;
import com.comm.lib.view.widgets.loadingandretry.LoadingAndRetryManager;
import com.comm.lib.view.widgets.loadingandretry.OnLoadingAndRetryListener;
import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.CallSource;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.request.AccostRequest;
import com.meldatra.tmyl.bean.request.GreetRequest;
import com.meldatra.tmyl.bean.response.SpaceSwitchConfig;
import com.meldatra.tmyl.bean.response.UserDetailResponse;
import com.meldatra.tmyl.bean.rxbus.EnbaleAccostEvent;
import com.meldatra.tmyl.bean.rxbus.HomeUserBlockEvent;
import com.meldatra.tmyl.bean.vo.GreetVO;
import com.meldatra.tmyl.comm.AppConfigManager;
import com.meldatra.tmyl.comm.AppContextProvider;
import com.meldatra.tmyl.comm.AppFlags;
import com.meldatra.tmyl.comm.AppSessionManager;
import com.meldatra.tmyl.comm.CallManager;
import com.meldatra.tmyl.comm.ConversationLauncher;
import com.meldatra.tmyl.comm.helper.CountDownTimer;
import com.meldatra.tmyl.contract.PersonHomeContract;
import com.meldatra.tmyl.presenter.PersonHomePresenter;
import com.meldatra.tmyl.view.activity.user.ReportActivity;
import com.meldatra.tmyl.view.adapter.BannerImageHolder;
import com.meldatra.tmyl.view.adapter.FragmentPageAdapter;
import com.meldatra.tmyl.view.widget.dialog.CommonDialog;
import com.meldatra.tmyl.view.widget.ninegrid.NineGridImageInfo;
import com.meldatra.tmyl.view.widget.ninegrid.preview.ImagePreviewActivity;
import com.meldatra.tmyl.view.widget.others.BTextView;
import com.meldatra.tmyl.view10.fragment.V10PMomentFragment;
import com.meldatra.tmyl.view10.fragment.V10PUserInfoFragment;

import io.rong.imkit.model.ChatSource;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PersonHomeContract.IView so the presenter can drive loading, follow, block, greet and
 * accost results back into this screen.
 */
public class V10PersonHomeActivity extends BaseMvpActivity implements PersonHomeContract.IView {
    @BindView(R.id.banner_user_head)
    ConvenientBanner bannerUserHead;
    @BindView(R.id.btn_attention)
    TextView btnAttention;
    @BindView(R.id.chat_voice)
    LinearLayout chatVoice;
    @BindView(R.id.coll_toolbar_layout)
    CollapsingToolbarLayout collToolbarLayout;
    /**
     * Switches the page between its loading, retry and content views; the retry view reloads the
     * same uid.
     */
    private LoadingAndRetryManager loadingManager;
    /**
     * Created on first use by showMsgPopup and reused after that; dismissed by the countdown and
     * in onDestroy.
     */
    private PopupWindow msgMorePopup;
    /**
     * Null until showUserDetail runs; the click handlers and showGreetResult dereference it.
     */
    private UserDetailResponse userDetail;
    /**
     * Only passed through in EnbaleAccostEvent after a successful accost.
     */
    private boolean isVideo;
    @BindView(R.id.iv_user_real_name)
    ImageView ivUserRealName;
    @BindView(R.id.iv_user_real_person)
    ImageView ivUserRealPerson;
    @BindView(R.id.iv_user_sex)
    ImageView ivUserSex;
    @BindView(R.id.personhome_ab_back)
    ImageView personhomeAbBack;
    @BindView(R.id.personhome_ab_more)
    ImageView personhomeAbMore;
    @BindView(R.id.personhome_appbar)
    AppBarLayout personhomeAppbar;

    @BindView(R.id.personhome_viewpager)
    ViewPager2 personhomeViewpager;
    /**
     * Defaults to -1 when the extra is missing; it is echoed in HomeUserBlockEvent and
     * EnbaleAccostEvent.
     */
    private int position;

    @BindView(R.id.private_chat)
    LinearLayout privateChat;
    @BindView(R.id.private_chat_text)
    BTextView privateChatText;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.strikeUpAConversationWith)
    LinearLayout strikeUpAConversationWith;
    @BindView(R.id.tabLayout)
    SlidingTabLayout2 tabLayout;
    @BindView(R.id.tv_user_age)
    TextView tvUserAge;
    @BindView(R.id.tv_user_city)
    TextView tvUserCity;
    @BindView(R.id.tv_user_name)
    BTextView tvUserName;
    private String uid;
    /**
     * Counts taps on the name and goes back to 0 on the sixth tap.
     */
    private int clickCount = 0;
    /**
     * Filled in showUserDetail with the info fragment first and the moment fragment second,
     * matching the tab titles.
     */
    List<Fragment> fragments = new ArrayList();

    @Override
    public int getLayoutId() {
        return R.layout.activity_personhomev10;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter field set from this is cast to PersonHomePresenter wherever a request is
        // made.
        return newPresenter();
    }

    public PersonHomePresenter newPresenter() {
        return new PersonHomePresenter();
    }

    @Override
    public void onInit(Bundle bundle) {
        // Lets ImmersionBar pad the title bar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(rlTitle).init();
        // From API 21, a null outline provider leaves the app bar with no elevation shadow, while
        // the collapsing layout takes its outline from its bounds.
        if (Build.VERSION.SDK_INT >= 21) {
            personhomeAppbar.setOutlineProvider(null);
            collToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // The extras are the ones written by launch; position falls back to -1 and isVideo to
        // false.
        this.isVideo = getIntent().getExtras().getBoolean("isVideo", false);
        this.uid = getIntent().getExtras().getString("uid");
        this.position = getIntent().getExtras().getInt("position", -1);
        this.loadingManager = LoadingAndRetryManager.generate(this, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View view) {
              // The retry view gets a click listener that runs the same loadUserDetail request as
              // onInit.
              view.setOnClickListener(v -> onRetry(v));
            }

            private void onRetry(View view) {
                ((PersonHomePresenter) V10PersonHomeActivity.this.presenter).loadUserDetail(V10PersonHomeActivity.this.uid);
            }
        });

        // Taps on the name feed the hidden short-id counter in onNameClicked.
        this.tvUserName.setOnClickListener(view -> {
            onNameClicked(view);
        });
        ((PersonHomePresenter) this.presenter).loadUserDetail(this.uid);
    }

    // Six taps on the name show the user's short id.
    private void onNameClicked(View view) {
        // Taps one to five only count up; the sixth shows the short id, when there is one, and
        // resets the count, so another six taps are needed to show it again.
        this.clickCount++;
        if (this.clickCount == 6) {
            UserDetailResponse detail = this.userDetail;
            if (detail != null && !TextUtils.isEmpty(detail.getShortId())) {
                AppContextProvider.getToastHelper().showText(getActivity(), this.userDetail.getShortId());
            }
            this.clickCount = 0;
        }
    }

    @Override
    public void showLoadingView() {
        this.loadingManager.showLoading();
    }

    @Override
    public void showLoadError(String msg) {
        // The retry view replaces the content, so tapping it starts a new load; the message is
        // also shown as a toast.
        this.loadingManager.showRetry();
        AppContextProvider.getToastHelper().showText(this, msg);
    }

    @Override
    public void showUserDetail(UserDetailResponse userDetailResponse) {
        // Stored before anything else so later clicks can use the id, nickname and switch config.
        this.userDetail = userDetailResponse;
        this.loadingManager.showContent();
        // The photo list drives the banner; an empty list leaves it unchanged.
        setBannerImages(userDetailResponse.getPhotos());
        this.tvUserName.setText(userDetailResponse.getNickname());
        String userCity = userDetailResponse.getCity();
        // A null or empty city hides the city label instead of showing a blank one.
        if (TextUtils.isEmpty(userCity)) {
            this.tvUserCity.setVisibility(View.GONE);
        } else {
            this.tvUserCity.setVisibility(View.VISIBLE);
            this.tvUserCity.setText(userCity);
        }
        // Any gender other than MALE gets the female icon.
        this.ivUserSex.setImageResource(userDetailResponse.getGender() == Gender.MALE ?
                R.drawable.ic_person_home_sex_male_v10 : R.drawable.ic_person_home_sex_female_v10);
        // The age is shown with a fixed suffix string appended.
        this.tvUserAge.setText(userDetailResponse.getAge() + "岁");
        this.ivUserRealPerson.setVisibility(userDetailResponse.isAvatarVerify() ? View.VISIBLE : View.GONE);
        this.ivUserRealName.setVisibility(userDetailResponse.isFaceVerify() ? View.VISIBLE : View.GONE);
        updateFollowButton(userDetailResponse.isFollow());
        // Title order must match the order the fragments are added below: index 0 is info, index 1
        // is moments.
        String[] titles = {getResources().getString(R.string.info), "动态"};
        V10PUserInfoFragment fragment = new V10PUserInfoFragment();
        Bundle bundle = new Bundle();
        // The position arguments 0 and 1 match each fragment's pager index.
        bundle.putInt("position", 0);
        bundle.putSerializable("data", userDetailResponse);
        fragment.setArguments(bundle);
        V10PMomentFragment momentFragment = new V10PMomentFragment();
        Bundle momentBundle = new Bundle();
        momentBundle.putInt("position", 1);
        momentBundle.putString("uid", this.uid);
        momentBundle.putString("name", userDetailResponse.getNickname());
        momentFragment.setArguments(momentBundle);
        this.fragments.add(fragment);
        this.fragments.add(momentFragment);
        // The adapter gets the shared fragments list, and the tab layout is bound to the pager
        // with the titles above.
        this.personhomeViewpager.setAdapter(new FragmentPageAdapter(this, this.fragments));
        this.tabLayout.setViewPager(this.personhomeViewpager, titles);

        // Opens on the moments tab when the user has any moments: momentCount 3 selects item 1,
        // and 0 selects item 0. false skips the scroll animation.
        if (userDetailResponse.getMomentCount() > 0) {
            this.personhomeViewpager.setCurrentItem(1, false);
        } else {
            this.personhomeViewpager.setCurrentItem(0, false);
        }
        // With no switch config, the buttons keep their layout visibility.
        SpaceSwitchConfig switchConfig = userDetailResponse.getSwitchConfig();
        if (switchConfig != null) {
            // Greet takes precedence over private chat. The label set here is what onViewClicked
            // later compares to choose the action.
            if (switchConfig.isEnableGreet()) {
                this.privateChatText.setText(R.string.greet);
                this.privateChat.setVisibility(View.VISIBLE);
                this.privateChat.setBackgroundResource(R.drawable.bg_personhome_greet_v10);
            } else if (!switchConfig.isHideChat()) {
                this.privateChatText.setText(R.string.privateMessage);
                this.privateChat.setVisibility(View.VISIBLE);
                this.privateChat.setBackgroundResource(R.drawable.bg_personhome_chat_v10);
            } else {
                this.privateChat.setVisibility(View.GONE);
            }
            this.personhomeAbMore.setVisibility(switchConfig.isHideMore() ? View.GONE : View.VISIBLE);
            this.btnAttention.setVisibility(switchConfig.isHideFollow() ? View.GONE : View.VISIBLE);
            this.chatVoice.setVisibility(switchConfig.isHideCall() ? View.GONE : View.VISIBLE);
            // The accost button shows only when the signed-in user is male and the config enables
            // accost.
            this.strikeUpAConversationWith.setVisibility((AppSessionManager.getInstance().getUserInfo().getGender() == Gender.MALE && userDetailResponse.getSwitchConfig().isEnableAccost()) ? View.VISIBLE : View.GONE);
            // Live audit mode overrides the choices above: the button always offers private
            // messages, and calling and accosting are hidden.
            if (AppConfigManager.getInstance().isLiveAuditMode()) {
                this.privateChatText.setText(R.string.privateMessage);
                this.privateChat.setVisibility(View.VISIBLE);
                this.privateChat.setBackgroundResource(R.drawable.bg_personhome_chat_v10);
                this.chatVoice.setVisibility(View.GONE);
                this.strikeUpAConversationWith.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ButterKnife binds this single handler to six views and switches on the clicked id.
     */
    @OnClick({R.id.btn_attention, R.id.chat_voice, R.id.personhome_ab_back, R.id.personhome_ab_more, R.id.private_chat, R.id.strikeUpAConversationWith})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.btn_attention:
                ((PersonHomePresenter) this.presenter).toggleFollow(view, this.uid);
                break;
            case R.id.chat_voice:
                // Calls the loaded user's id, tagged with the space call source.
                CallManager.getInstance().startCall(getActivity(), this.userDetail.getId(), CallSource.SPACE);
                break;
            case R.id.personhome_ab_back:
                finish();
                break;
            case R.id.personhome_ab_more:
                // Item indexes follow the order of array_more_udetail and are mapped in
                // onMoreItemClick.
                new MaterialDialog.Builder(getActivity()).items(R.array.array_more_udetail)
                        .itemsCallback((dialog, itemView, which, text) -> onMoreItemClick(dialog, itemView, which, text)).show();
                break;
            case R.id.private_chat: {
                // The action is picked by matching the label against the greet and privateMessage
                // strings, so whatever showUserDetail or showGreetResult last wrote decides it; a
                // label matching neither does nothing.
                String chatText = this.privateChatText.getText().toString().trim();
                if (TextUtils.equals(chatText, getString(R.string.greet))) {
                    ((PersonHomePresenter) this.presenter).greet(new GreetRequest(this.userDetail.getId()));
                    break;
                }
                if (TextUtils.equals(chatText, getString(R.string.privateMessage))) {
                    ConversationLauncher.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                            this.userDetail.getId(), ChatSource.SPACE);
                }
                break;
            }
            case R.id.strikeUpAConversationWith:
                ((PersonHomePresenter) this.presenter).accost(new AccostRequest(this.userDetail.getId()));
                break;
            default:
                break;
        }
    }

    public void greetStart(View view) {
    }

    @Override
    public void followStart(View view) {
        // Clicks stay disabled while the follow request is pending; onFollowFailed and
        // onFollowChanged turn them back on.
        view.setClickable(false);
    }

    @Override
    public void onFollowFailed(View view, String msg) {
        view.setClickable(true);
        AppContextProvider.getToastHelper().showText(this, msg);
    }

    @Override
    public void onFollowChanged(View view, Boolean follow) {
        view.setClickable(true);
        updateFollowButton(follow);
    }

    @Override
    public void onBlockFailed(String msg) {
        AppContextProvider.getToastHelper().showText(this, msg);
    }

    @Override
    public void onBlockSucceeded() {
        // Posts the launch position so a listener can drop this user, then closes the page.
        RxBus.post(new HomeUserBlockEvent(this.position));
        finish();
    }

    @Override
    public void showGreetProgress() {
        showLoading(R.string.waitting);
    }

    @Override
    public void showGreetResult(GreetVO greetVO) {
        hideLoading();
        // A null result counts as a successful greet. Greet is switched off in the stored config
        // and the label becomes private message, so the next tap opens a conversation.
        if (greetVO == null || greetVO.isGreet()) {
            this.userDetail.getSwitchConfig().setEnableGreet(false);
            AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.waitingForResponse);
            showMsgPopupWithCountdown();
            this.privateChatText.setText(R.string.privateMessage);
            this.privateChat.setBackgroundResource(R.drawable.bg_personhome_chat_v10);
            return;
        }
        // Otherwise an image dialog shows the server's tips. Confirm turns on one-click matching
        // if it is not already on and closes the page; cancel does nothing.
        AppContextProvider.getDialogHelper().showImageDialog(getActivity(), R.drawable.turnononeclickmatchingimmediately, getString(R.string.tips), greetVO.getTips(), "", getString(R.string.turnOnOneClickMatchingImmediately), new CommonDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(Dialog dialog) {
                dialog.dismiss();
                if (!AppFlags.oneClickMatchOn) {
                    AppFlags.turnOnOneClickMatch(null);
                }
                V10PersonHomeActivity.this.finish();
            }

            @Override
            public void onCancel(Dialog dialog) {

            }
        });
    }

    @Override
    public void onGreetFailed(String msg) {
        hideLoading();
        AppContextProvider.getToastHelper().showText(getActivity(), msg);
    }

    @Override
    public void showAccostProgress() {
        showLoading(R.string.waitting);
    }

    @Override
    public void onAccostFailed(String msg) {
        hideLoading();
        AppContextProvider.getToastHelper().showText(getActivity(), msg);
    }

    @Override
    public void onAccostSucceeded(boolean ok) {
        hideLoading();
        // Carries isVideo and the launch position so the list that opened this page can update its
        // entry.
        RxBus.post(new EnbaleAccostEvent(this.isVideo, this.position));
        // The accost button is hidden after one success.
        this.strikeUpAConversationWith.setVisibility(View.GONE);
        AppContextProvider.getToastHelper().showTextRes(getActivity(), R.string.successfullyStrikeUpAConversation);
    }

    // Only for non-male users: shows the message popup and hides it after 5 ticks.
    private void showMsgPopupWithCountdown() {
        // Male users never see the popup.
        if (AppSessionManager.getInstance().getUserInfo().getGender() == Gender.MALE) {
            return;
        }
        showMsgPopup(this.privateChat);
        new CountDownTimer().start(5, new CountDownTimer.Callback() {
            @Override
            public void onComplete() {
                // The popup may already be gone when the countdown ends, so it is dismissed only
                // if it exists and is still showing.
                if (V10PersonHomeActivity.this.msgMorePopup != null && V10PersonHomeActivity.this.msgMorePopup.isShowing()) {
                    V10PersonHomeActivity.this.msgMorePopup.dismiss();
                }
            }

            @Override
            public void onTick(Long secondsLeft) {
            }
        });
    }

    private void showMsgPopup(View view) {
        PopupWindow popupWindow = this.msgMorePopup;
        // A popup already showing is dismissed and then shown again below; otherwise it is created
        // once and reused.
        if (popupWindow != null && popupWindow.isShowing()) {
            this.msgMorePopup.dismiss();
        } else if (this.msgMorePopup == null) {
            // Width is 165dp, and the height wraps its content. false makes the popup
            // non-focusable, so it does not take key input from the page.
            this.msgMorePopup = new PopupWindow(LayoutInflater.from(getActivity()).inflate(R.layout.popup_person_msg_more, null), DensityUtils.dp2px(getActivity(), 165.0f), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        }

        // Places the popup's top-left at the anchor's screen x and 70dp above its top: an anchor
        // at y=1800px on a density-3 screen gives 1800 - 210 = 1590.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        this.msgMorePopup.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - DensityUtils.dp2px(getActivity(), 70.0f));
    }

    private void onMoreItemClick(MaterialDialog dialog, View view, int which, CharSequence text) {
        // Index 0 asks to block the user, index 1 opens the report screen, and any other index is
        // ignored.
        if (which == 0) {
            confirmBlockUser(this.userDetail.getNickname(), this.userDetail.getId());
        } else if (which != 1) {
        } else {
            ReportActivity.start(this, this.uid, null);
        }
    }

    private void confirmBlockUser(String nickname, final String userId) {
        // The title is formatted with the nickname; only the positive button goes on to block.
        new MaterialDialog.Builder(getActivity()).title(getString(R.string.block_who, nickname)).content(R.string.hint_block_desc)
                .onPositive((dialog, which) -> blockUser(userId, dialog, which))
                .negativeText(R.string.cancel).positiveText(R.string.confirm).show();
    }

    /**
     * Only userId is used; the presenter answers with onBlockSucceeded or onBlockFailed.
     */
    private void blockUser(final String userId, MaterialDialog dialog, DialogAction which) {
        ((PersonHomePresenter) this.presenter).blockUser(userId);
    }

    private void updateFollowButton(Boolean isFollow) {
        Drawable drawable;
        // The label and the start icon change together, so the button shows both states the same
        // way.
        if (isFollow) {
            drawable = getDrawable(R.drawable.ic_person_home_attentioned_v10);
            this.btnAttention.setText("已关注");
        } else {
            drawable = getDrawable(R.drawable.ic_person_home_attention_v10);
            this.btnAttention.setText("关注");
        }
        // The icon goes on the start side at its intrinsic size, replacing any earlier icon.
        this.btnAttention.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void setBannerImages(List<String> images) {
        // The banner works from this local copy, which the page listener also reads.
        final List<String> urls = new ArrayList<>();
        urls.addAll(images);
        // With no photos the banner gets no pages, listener or auto-turning.
        if (urls.size() > 0) {
            final List<NineGridImageInfo> imageInfo = new ArrayList<>();
            // Each URL is used as both thumbnail and full image for the preview screen.
            for (String url : urls) {
                NineGridImageInfo info = new NineGridImageInfo();
                info.setThumbUrl(url);
                info.setImageUrl(url);
                imageInfo.add(info);
            }
            // Each page is built by BannerImageHolder from the vb_image layout.
            this.bannerUserHead.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View view) {
                    return new BannerImageHolder(view);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.vb_image;
                }
            }, urls);
            // The clicked page index opens the preview at the same image.
            this.bannerUserHead.setOnItemClickListener(image -> {
                previewImage(imageInfo, image);
            });
            // Indicators, the page listener and auto-turning are set up only for two or more
            // photos; a single photo stays still.
            if (urls.size() > 1) {
                this.bannerUserHead.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
                this.bannerUserHead.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    }

                    // Animated webp images pause auto-turning; other images resume it.
                    @Override
                    public void onPageSelected(int index) {
                        if (V10PersonHomeActivity.this.bannerUserHead == null || urls.size() <= 1) {
                            return;
                        }
                        if (urls.get(index).endsWith(".webp")) {
                            V10PersonHomeActivity.this.bannerUserHead.stopTurning();
                        } else if (!V10PersonHomeActivity.this.bannerUserHead.isTurning()) {
                            // Turning restarts with a 3000 ms interval only when it is stopped, so
                            // a running timer is left alone.
                            V10PersonHomeActivity.this.bannerUserHead.startTurning(3000L);
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }
                });
                // The first page follows the same rule: for [a.webp, b.jpg] the banner starts
                // still and turns only after the user reaches b.jpg.
                if (!urls.get(0).endsWith(".webp")) {
                    this.bannerUserHead.startTurning(3000L);
                }
            }
        }
    }

    private void previewImage(List<NineGridImageInfo> images, int index) {
        // The list built in setBannerImages is an ArrayList, which is Serializable, so the cast
        // holds.
        ImagePreviewActivity.start(this, index, (Serializable) images);
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed here so its window does not outlive the activity.
        super.onDestroy();
        PopupWindow popupWindow = this.msgMorePopup;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.msgMorePopup.dismiss();
        }
    }

    /**
     * The position is sent back untouched in HomeUserBlockEvent and EnbaleAccostEvent.
     */
    public static void launch(Context context, boolean isVideo, String uid, int position) {
        // The extra keys must match the ones onInit reads.
        Intent intent = new Intent(context, V10PersonHomeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isVideo", isVideo);
        bundle.putString("uid", uid);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
