/*
 * Holds one home-screen entry as Gson fills it from JSON and lets it travel between Android
 * components as a Parcelable. Most fields map to a JSON key through @SerializedName. imageRes has
 * no annotation, so Gson matches it by its Java name. writeToParcel and the Parcel constructor
 * read and write the same fields in the same order. CREATOR rebuilds instances by calling that
 * constructor. Any field added to the class has to go into both methods at the same position, or
 * every value read after it shifts into the wrong field.
 */
package com.zenmerel.zf.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeIndexData implements Parcelable {

    /**
     * Gson reads and writes the field below under the key in its SerializedName string. Renaming
     * the Java field keeps the JSON key the same, but editing the string changes which key is
     * matched.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("created_time")
    private String createdTime;
    @SerializedName("last_change_time")
    private String lastChangeTime;
    @SerializedName("name")
    private String name;
    @SerializedName("key")
    private String key;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("has_uuid")
    private boolean hasUuid;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("order")
    private int order;
    @SerializedName("is_displayed")
    private boolean isDisplayed;
    @SerializedName("object_id")
    private int objectId;
    @SerializedName("is_super_user_test")
    private boolean isSuperUserTest;
    @SerializedName("system")
    private String system;
    @SerializedName("icon")
    private String icon;
    @SerializedName("jump_type")
    private int jumpType;
    @SerializedName("location")
    private int location;
    @SerializedName("sort")
    private int sort;
    @SerializedName("location_display")
    private String locationDisplay;

    //自定义
    private Integer imageRes;


    public String getContentType() {
        return contentType;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public boolean getHasUuid() {
        return hasUuid;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public long getId() {
        return id;
    }

    public Integer getImageRes() {
        return imageRes;
    }

    public boolean getIsDisplayed() {
        return isDisplayed;
    }

    public boolean getIsSuperUserTest() {
        return isSuperUserTest;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getKey() {
        return key;
    }

    public String getLastChangeTime() {
        return lastChangeTime;
    }

    public int getLocation() {
        return location;
    }

    public String getLocationDisplay() {
        return locationDisplay;
    }

    public String getName() {
        return name;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getOrder() {
        return order;
    }

    public int getSort() {
        return sort;
    }

    public String getSystem() {
        return system;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWebUrl() {
        return webUrl;
    }

    /**
     * Returns the same field as getHasUuid. The get-prefixed and is-prefixed accessors of the
     * three boolean properties read identical state, so either can be used.
     */
    public boolean isHasUuid() {
        return hasUuid;
    }

    public boolean isIsDisplayed() {
        return isDisplayed;
    }

    public boolean isIsSuperUserTest() {
        return isSuperUserTest;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setHasUuid(boolean hasUuid) {
        this.hasUuid = hasUuid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * imageRes is a boxed Integer, so null stands for "no resource set". The parcel code keeps
     * that null across a round trip.
     */
    public void setImageRes(Integer imageRes) {
        this.imageRes = imageRes;
    }

    public void setIsDisplayed(boolean isDisplayed) {
        this.isDisplayed = isDisplayed;
    }

    public void setIsSuperUserTest(boolean isSuperUserTest) {
        this.isSuperUserTest = isSuperUserTest;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastChangeTime(String lastChangeTime) {
        this.lastChangeTime = lastChangeTime;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setLocationDisplay(String locationDisplay) {
        this.locationDisplay = locationDisplay;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    /**
     * Leaves every field at its default: 0 for numbers, false for booleans, null for references.
     */
    public HomeIndexData() {
    }

    /**
     * Sets only name and iconUrl; every other field stays at its default. The three-argument form
     * below adds key in the same way.
     */
    public HomeIndexData(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public HomeIndexData(String name, String key, String iconUrl) {
        this.name = name;
        this.key = key;
        this.iconUrl = iconUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with the Parcel constructor: long, then seven strings, then a
        // byte, and so on. The reader must consume exactly the same sequence of types.
        dest.writeLong(this.id);
        dest.writeString(this.uuid);
        dest.writeString(this.createdTime);
        dest.writeString(this.lastChangeTime);
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.iconUrl);
        dest.writeString(this.webUrl);
        // Parcel has no boolean writer used here, so true becomes byte 1 and false byte 0. The
        // reader turns any non-zero byte back into true.
        dest.writeByte(this.hasUuid ? (byte) 1 : (byte) 0);
        dest.writeString(this.contentType);
        dest.writeInt(this.order);
        dest.writeByte(this.isDisplayed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.objectId);
        dest.writeByte(this.isSuperUserTest ? (byte) 1 : (byte) 0);
        dest.writeString(this.system);
        dest.writeString(this.icon);
        dest.writeInt(this.jumpType);
        dest.writeInt(this.location);
        dest.writeInt(this.sort);
        dest.writeString(this.locationDisplay);
        // writeValue stores a type tag before the value. A null imageRes is therefore written as
        // null and read back as null, not as 0.
        dest.writeValue(this.imageRes);
    }

    /**
     * Takes every field, including imageRes, in the same order the parcel uses.
     */
    public HomeIndexData(long id, String uuid, String createdTime, String lastChangeTime, String name, String key, String iconUrl, String webUrl, boolean hasUuid, String contentType, int order, boolean isDisplayed, int objectId, boolean isSuperUserTest, String system, String icon, int jumpType, int location, int sort, String locationDisplay, Integer imageRes) {
        this.id = id;
        this.uuid = uuid;
        this.createdTime = createdTime;
        this.lastChangeTime = lastChangeTime;
        this.name = name;
        this.key = key;
        this.iconUrl = iconUrl;
        this.webUrl = webUrl;
        this.hasUuid = hasUuid;
        this.contentType = contentType;
        this.order = order;
        this.isDisplayed = isDisplayed;
        this.objectId = objectId;
        this.isSuperUserTest = isSuperUserTest;
        this.system = system;
        this.icon = icon;
        this.jumpType = jumpType;
        this.location = location;
        this.sort = sort;
        this.locationDisplay = locationDisplay;
        this.imageRes = imageRes;
    }

    /**
     * Called only through CREATOR. It reads fields in exactly the order writeToParcel wrote them.
     */
    protected HomeIndexData(Parcel in) {
        this.id = in.readLong();
        this.uuid = in.readString();
        this.createdTime = in.readString();
        this.lastChangeTime = in.readString();
        this.name = in.readString();
        this.key = in.readString();
        this.iconUrl = in.readString();
        this.webUrl = in.readString();
        this.hasUuid = in.readByte() != 0;
        this.contentType = in.readString();
        this.order = in.readInt();
        this.isDisplayed = in.readByte() != 0;
        this.objectId = in.readInt();
        this.isSuperUserTest = in.readByte() != 0;
        this.system = in.readString();
        this.icon = in.readString();
        this.jumpType = in.readInt();
        this.location = in.readInt();
        this.sort = in.readInt();
        this.locationDisplay = in.readString();
        // readValue returns Object, hence the cast. It yields null when null was written.
        this.imageRes = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to unparcel the class. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<HomeIndexData> CREATOR = new Creator<HomeIndexData>() {
        @Override
        public HomeIndexData createFromParcel(Parcel source) {
            return new HomeIndexData(source);
        }

        @Override
        public HomeIndexData[] newArray(int size) {
            return new HomeIndexData[size];
        }
    };
}
