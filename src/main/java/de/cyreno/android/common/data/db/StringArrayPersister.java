/*
 * Stores String[] fields in one long text column as a JSON array, written and read through the
 * shared configured ObjectMapper. A failed write stores an empty string, and unreadable JSON or a
 * JSON null is read back as an empty array, so a read of stored text yields an array instead of
 * failing.
 */
package de.cyreno.android.common.data.db;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.BaseDataType;
import com.j256.ormlite.support.DatabaseResults;

import de.cyreno.android.api.json.ConfiguredObjectMapper;

import java.io.IOException;
import java.sql.SQLException;

public final class StringArrayPersister extends BaseDataType {
    public StringArrayPersister() {
        super(SqlType.LONG_STRING, new Class[]{String[].class});
    }

    @Override
    public Object javaToSqlArg(final FieldType fieldType, final Object value) throws SQLException {
        final String[] array = (String[]) value;
        final ObjectMapper mapper = ConfiguredObjectMapper.getInstance();
        try {
            // For example, an array holding a and b is stored as ["a","b"].
            return mapper.writeValueAsString(array);
        } catch (final JsonProcessingException e) {
            return "";
        }
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int colNum) throws SQLException {
        final ObjectMapper mapper = ConfiguredObjectMapper.getInstance();
        try {
            final String[] array = mapper.readValue((String) sqlArg, String[].class);
            // A stored JSON null comes back as an empty array rather than null.
            return (array != null) ? array : new String[0];
        } catch (final IOException e) {
            // Parse errors, including on the empty string a failed write leaves behind, produce an
            // empty array.
            return new String[0];
        }
    }

    @Override
    public Object resultToSqlArg(final FieldType fieldType, final DatabaseResults results, final int columnPos) throws SQLException {
        // Passes the raw column text on to sqlArgToJava, which does the JSON parsing.
        return results.getString(columnPos);
    }

    @Override
    public Object parseDefaultString(final FieldType fieldType, final String defaultStr) throws SQLException {
        // Default strings pass through unparsed.
        return defaultStr;
    }
}
