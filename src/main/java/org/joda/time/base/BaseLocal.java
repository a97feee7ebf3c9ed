package org.joda.time.base;

import org.joda.time.Chronology;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.ReadablePartial;
import org.joda.time.field.FieldUtils;

public abstract class BaseLocal implements ReadablePartial, Comparable {
    public abstract DateTimeField getField(int i, Chronology chronology);

    /**
     * Both partials must have the same size and the same field types in order, or
     * ClassCastException is thrown. Chronology is not compared, so 0 here does not imply
     * equalsPartial.
     */
    public int compareTo(ReadablePartial readablePartial) {
        if (this == readablePartial) {
            return 0;
        }
        if (size() != readablePartial.size()) {
            throw new ClassCastException("ReadablePartial objects must have matching field types");
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (getFieldType(i) != readablePartial.getFieldType(i)) {
                throw new ClassCastException("ReadablePartial objects must have matching field types");
            }
        }
        int size2 = size();
        // The first index whose values differ decides, so earlier fields outrank later ones.
        for (int i = 0; i < size2; i++) {
            if (getValue(i) > readablePartial.getValue(i)) {
                return 1;
            }
            if (getValue(i) < readablePartial.getValue(i)) {
                return -1;
            }
        }
        return 0;
    }

    public final boolean equalsPartial(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadablePartial)) {
            return false;
        }
        ReadablePartial readablePartial = (ReadablePartial) obj;
        if (size() != readablePartial.size()) {
            return false;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (getValue(i) != readablePartial.getValue(i) || getFieldType(i) != readablePartial.getFieldType(i)) {
                return false;
            }
        }
        return FieldUtils.equals(getChronology(), readablePartial.getChronology());
    }

    @Override // org.joda.time.ReadablePartial
    public final DateTimeFieldType getFieldType(int i) {
        // The type is taken from the field resolved under this object's own chronology.
        return getField(i, getChronology()).getType();
    }

    @Override // org.joda.time.ReadablePartial
    public int hashCode() {
        return hashCodePartial();
    }

    public final int hashCodePartial() {
        int size = size();
        int i = 157;
        for (int i2 = 0; i2 < size; i2++) {
            // Example with one field of value 5: (5 + 157*23) * 23 = 83168, plus that field type's
            // hash; the int arithmetic wraps on overflow.
            i = getFieldType(i2).hashCode() + ((getValue(i2) + (i * 23)) * 23);
        }
        return getChronology().hashCode() + i;
    }
}
