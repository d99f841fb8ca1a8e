/*
 * Plain record of page data with six strings and an enabled flag, made Parcelable so it can pass
 * between Android components. writeToParcel and the Parcel constructor handle the fields in one
 * shared order, and CREATOR is the entry point Android uses to rebuild instances. The no-arg
 * constructor leaves all fields at their defaults for readers such as PageQuery to fill in.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

public class PageEntry implements Parcelable {
    public String name;
    public String type;
    public String key;
    public String title;
    public String path;
    public String value;
    public boolean enabled;


    public static final Creator<PageEntry> CREATOR = new Creator<PageEntry>() {
        @Override
        public PageEntry createFromParcel(Parcel in) {
            return new PageEntry(in);
        }

        @Override
        public PageEntry[] newArray(int size) {
            return new PageEntry[size];
        }
    };

    public PageEntry() {
    }

    /**
     * The read order must match writeToParcel exactly; swapping two lines would put values into
     * the wrong fields.
     */
    public PageEntry(Parcel in) {
        name = in.readString();
        type = in.readString();
        key = in.readString();
        title = in.readString();
        path = in.readString();
        value = in.readString();
        enabled = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(key);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeString(value);
        // The boolean goes out as byte 1 or 0, which the constructor reads back as nonzero.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
