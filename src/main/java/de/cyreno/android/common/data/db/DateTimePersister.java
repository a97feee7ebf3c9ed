/*
 * Stores Joda DateTime fields in a long column of epoch milliseconds. Writing uses getMillis(),
 * and reading builds a DateTime from the stored long.
 */
package de.cyreno.android.common.data.db;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.DateTimeType;

import org.joda.time.DateTime;

public final class DateTimePersister extends DateTimeType {
    public DateTimePersister() {
        super(SqlType.LONG, new Class[]{DateTime.class});
    }

    @Override
    public Object javaToSqlArg(final FieldType fieldType, final Object value) {
        final DateTime dateTime = (DateTime) value;
        if (dateTime == null) {
            return null;
        } else {
            return dateTime.getMillis();
        }
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int colNum) {
        // The column value is cast straight to Long; for example, 0 becomes the epoch instant in
        // the default time zone.
        return new DateTime(((Long) sqlArg).longValue());
    }
}
