/*
 * Builds the data for one coloured badge: an icon resource, a background resource, a text colour
 * string and a label. Callers use one of the static factories, and each factory turns a domain
 * value (gender, host level, user level, noble rank, lover level) or a fixed role into those four
 * values. Callers then read the values back through the getters. There are no setters, so an
 * instance does not change after construction, and every factory passes "#FFFFFF" as the text
 * colour.
 */
package com.meldatra.tmyl.bean.other;

import android.content.Context;

import com.meldatra.tmyl.R;
import com.meldatra.tmyl.bean.emums.Gender;
import com.meldatra.tmyl.bean.emums.HostLevel;
import com.meldatra.tmyl.bean.emums.LoversLevel;
import com.meldatra.tmyl.bean.emums.NobleTypeEnum;
import com.meldatra.tmyl.comm.helper.GsonHelper;
import com.meldatra.tmyl.utils.LevelUtils;

public class TagViewModel {

    private int bgResId;
    private int drawableResId;
    private String tagTextColor;
    private String tagText;

    /**
     * Argument order is icon, text colour, background, label, which differs from the field order;
     * swapping the two int arguments still compiles but shows the wrong drawables.
     */
    public TagViewModel(int drawableResId, String tagTextColor, int bgResId, String tagText) {
        this.drawableResId = drawableResId;
        this.tagTextColor = tagTextColor;
        this.bgResId = bgResId;
        this.tagText = tagText;
    }

    public int getBgResId() {
        return bgResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public String getTagTextColor() {
        return tagTextColor;
    }

    public String getTagText() {
        return tagText;
    }

    public static TagViewModel generateGenderModel(Context context, Gender gender) {
        // Any value other than MALE, null included, gets the female icon, background and string.
        return new TagViewModel(gender == Gender.MALE ? R.drawable.ic_sex_male_white : R.drawable.ic_sex_female_white,
                "#FFFFFF",
                gender == Gender.MALE ? R.drawable.bg_tag_gender_male : R.drawable.bg_tag_gender_female,
                context.getString(gender == Gender.MALE ? R.string.male : R.string.female));
    }

    public static TagViewModel generateGuardModel(String guardName) {
        return new TagViewModel(R.drawable.ic_room_guard, "#FFFFFF", R.drawable.bg_tag_guard, guardName);
    }

    public static TagViewModel generateAnchorLevelModel(HostLevel level, Gender gender) {
        // level must not be null because its methods are called directly; a null gender falls back
        // to getValue() instead of the gendered text.
        return new TagViewModel(level.getSmallIconResId(),
                "#FFFFFF",
                level.getXmlBgResId(),
                gender != null ? level.getValueByGender(gender) : level.getValue());
    }

    public static TagViewModel generateLevelModel(int level) {
        // The label is "LV" followed by the number, so level 12 gives "LV12".
        return new TagViewModel(LevelUtils.getLevelIconResId(level), "#FFFFFF", LevelUtils.getLevelBgResId(level), "LV" + level);
    }

    public static TagViewModel generateNobleModel(NobleTypeEnum noble) {
        return new TagViewModel(noble.getDrawResId(), "#FFFFFF", noble.getBgXmlResId(), noble.getDesc());
    }

    public static TagViewModel generateVipModel() {
        // -1 fills the icon slot here and in the rookie and manager factories, where the other
        // factories pass a drawable id.
        return new TagViewModel(-1, "#FFFFFF", R.drawable.bg_tag_vip, "VIP");
    }

    public static TagViewModel generateRookieModel(Context context) {
        return new TagViewModel(-1, "#FFFFFF", R.drawable.bg_tag_rookie, context.getString(R.string.newuser));
    }

    public static TagViewModel generateLoversModel(LoversLevel level, String loverName) {
        return new TagViewModel(level.getIconResId(), "#FFFFFF", level.getBgResId(), level.getLoversNameByLevel(loverName));
    }

    public static TagViewModel generateManagerModel(Context context) {
        return new TagViewModel(-1, "#FFFFFF", R.drawable.bg_tag_manager, context.getString(R.string.room_assistant));
    }

    public static TagViewModel generateAdminModel(Context context) {
        return new TagViewModel(R.drawable.ic_room_admin, "#FFFFFF", R.drawable.bg_tag_admin, context.getString(R.string.room_admin));
    }

    @Override
    public String toString() {
        // Renders the fields as JSON through the shared Gson instance.
        return GsonHelper.getInstance().getGson().toJson(this);
    }
}
