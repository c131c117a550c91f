/*
 * Room type converters storing a Date as its epoch milliseconds and back, with null passing
 * through both ways; new Date(0) becomes 0L.
 */
package com.bellevio.dashboard.data;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date toDate(Long timestamp)
    {
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date)
    {
        return date == null ? null: date.getTime();
    }
}
