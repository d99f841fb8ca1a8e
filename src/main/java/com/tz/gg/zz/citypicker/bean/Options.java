package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import cn.zandroidxyk.ulgctsclean.R;

/** How the city picker looks and which city database it reads; the defaults come from the app's resources. */
public class Options implements Parcelable {
    /** Not parcelled: the picker sets it. */
    public Context context;
    /** The city database file in the app's databases folder; null: the reader's own. */
    public String databaseName;
    public boolean showCurrentCity = true;
    /** Names of the cities shown as recent; none: the recently picked ones. */
    public String[] keywords;
    public int hotCount = 12;
    public boolean immersive;
    public int titleBarBackground = R.drawable.citypicker_title_bg;
    public int backIcon = R.drawable.citypicker_back;
    public int searchBackground = R.drawable.citypicker_search_bg;
    /** In dp. */
    public float searchTextSize = 14.0F;
    public int searchTextColor;
    public int indexTextColor;
    /** In pixels. */
    public float indexTextSize;

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };

    public Options(Context context) {
        this.context = context;
        searchTextColor = context.getResources().getColor(R.color.citypicker_search_text);
        indexTextColor = context.getResources().getColor(R.color.citypicker_index_text);
        indexTextSize = context.getResources().getDimension(R.dimen.citypicker_index_text_size);
    }

    protected Options(Parcel in) {
        databaseName = in.readString();
        showCurrentCity = in.readByte() != 0;
        keywords = in.createStringArray();
        hotCount = in.readInt();
        immersive = in.readByte() != 0;
        titleBarBackground = in.readInt();
        backIcon = in.readInt();
        searchBackground = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        indexTextColor = in.readInt();
        indexTextSize = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(databaseName);
        dest.writeByte((byte) (showCurrentCity ? 1 : 0));
        dest.writeStringArray(keywords);
        dest.writeInt(hotCount);
        dest.writeByte((byte) (immersive ? 1 : 0));
        dest.writeInt(titleBarBackground);
        dest.writeInt(backIcon);
        dest.writeInt(searchBackground);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(indexTextColor);
        dest.writeFloat(indexTextSize);
    }
}
