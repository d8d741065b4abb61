/*
 * Shows a registration menu of account types and opens the registration screen with a type code
 * for the chosen entry. initData builds the injector, which sets the presenter, Gson and user.
 * onContentViewCreated builds the list items once and attaches one shared click listener that
 * routes by item title. Each known title starts a RegisterFragment whose arguments carry a u_type
 * string, and unknown titles show a toast. onStart forwards to the presenter, so injection must
 * already have run when the fragment starts.
 */
package com.zenmerel.zf.account.choiceaccounttype;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.zenmerel.app.App;
import com.zenmerel.app.R;
import com.zenmerel.zf.account.register.RegisterFragment;
import com.zenmerel.zf.data.LoginUser;
import com.telladex.xm.qmui.LqBaseFragment;

public class ChoiceAccountTypeFragment extends LqBaseFragment implements ChoiceAccountTypeComponent {

    ChoiceAccountTypePresenter presenter;
    @BindView(R.id.lv0)
    QMUIGroupListView lv0;
    @BindView(R.id.lv1)
    QMUIGroupListView lv1;
    Gson gson;
    LoginUser user;

    /**
     * Builds a row with an optional icon and a right-arrow image as a custom accessory. lv picks
     * the target list: 0 gives lv0, and any other value gives lv1. An iconId of 0 means no icon,
     * so ContextCompat is never asked to resolve resource 0.
     */
    private QMUICommonListItemView createListItem(int lv, String title, @DrawableRes int iconId) {
        QMUIGroupListView listView = lv == 0 ? lv0 : lv1;
        Drawable icon = null;
        if (iconId != 0) {
            icon = ContextCompat.getDrawable(getContext(), iconId);
        }
        QMUICommonListItemView itemView = listView.createItemView(
                icon,
                title,
                null,
                QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        // The item is created with no accessory and then switched to a custom one, so the arrow
        // ImageView below can be attached.
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CUSTOM);

        // Each row gets its own ImageView because an Android view can have only one parent.
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_right));

        itemView.addAccessoryCustomView(imageView);
        return itemView;
    }

    @Override
    public View createContentView() {
        return LayoutInflater.from(getHostActivity()).inflate(R.layout.fragment_choice_account_type, null);
    }

    @Override
    public void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        setTitle("用户注册");

        // One listener serves every item and routes on the displayed title. The case labels must
        // match the titles passed to createListItem exactly. If a title changes, that item falls
        // through to the "not yet available" toast.
        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof QMUICommonListItemView) {
                    String text = (String) ((QMUICommonListItemView) view).getText();

                    switch (text) {
                        case "注册处置商账号":
                            RegisterFragment f = new RegisterFragment();
                            // The bundle holds only the u_type string, so Bundle(1) is sized for
                            // exactly that one entry.
                            Bundle bundle = new Bundle(1);
                            bundle.putString("u_type", "8");
                            f.setArguments(bundle);
                            startFragment(f);
                            break;

                        case "注册社会源加盟商账号":
                            f = new RegisterFragment();
                            bundle = new Bundle(1);
                            bundle.putString("u_type", "21");
                            f.setArguments(bundle);
                            startFragment(f);
                            break;

                        case "注册社会源用户账号":
                            f = new RegisterFragment();
                            bundle = new Bundle(1);
                            bundle.putString("u_type", "20");
                            f.setArguments(bundle);
                            startFragment(f);
                            break;

                        default:
                            showToast(text + "功能暂未开放");
                    }
                }

            }
        };

        // The items are added to the list only once per fragment instance
        if (!sectionAdded) {
            sectionAdded = true;
            // Converts 20 dp to pixels for the current display density to use as the icon width,
            // for example 40 px at density 2. The height stays WRAP_CONTENT.
            int lv1Size = QMUIDisplayHelper.dp2px(getContext(), 20);

            QMUIGroupListView.Section lv0Section = QMUIGroupListView.newSection(getContext());
            // Rows appear in the order of these three calls, which differs from the order of the
            // switch cases.
            lv0Section.addItemView(createListItem(0, "注册处置商账号", R.mipmap.server_user_m), itemClickListener);
            lv0Section.addItemView(createListItem(0, "注册社会源用户账号", R.mipmap.server_user_m), itemClickListener);
            lv0Section.addItemView(createListItem(0, "注册社会源加盟商账号", R.mipmap.server_user_m), itemClickListener);
            // All three rows go into lv0, and lv1 receives no section here.
            lv0Section.setLeftIconSize(lv1Size, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setUseTitleViewForSectionSpace(false)
                    .addTo(lv0);

        }
    }

    /**
     * Clears the empty-state view when the base loading indicator starts.
     */
    @Override
    public void showLoading2() {
        super.showLoading2();
        hideEmptyView();
    }

    @Override
    public void initData() {
        // Wraps this fragment in the module so the presenter's view is the fragment itself.
        // injectMembers then sets the presenter, gson and user on this instance.
        ChoiceAccountTypeComponentImpl.builder()
                .appComponent(((App) getHostActivity().getApplication()).getComponent())
                .viewModule(new ChoiceAccountTypeModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter stays null until initData has injected it, so initData must run before
        // onStart.
        presenter.start();
    }

    /**
     * Kept per instance, so a content view recreated on the same fragment does not add the section
     * again. A new fragment instance starts at false.
     */
    private boolean sectionAdded = false;

}
