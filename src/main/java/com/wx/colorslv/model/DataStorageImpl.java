/*
 * Keeps elements in one ArrayList, where single adds skip any element already present by equals.
 * Lookup can also go by a public field name and value through reflection. Subclasses fix E, and
 * all methods share the protected data list.
 */
package com.wx.colorslv.model;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class DataStorageImpl<E> implements DataStorage<E> {

    protected List<E> data = null;

    public DataStorageImpl() {
        super();
        data = new ArrayList<E>();
    }

    @Override
    public void add(E e) {
        if (!contains(e)) {
            data.add(e);
        }
    }

    @Override
    public void add(E e, int location) {
        if (!contains(e)) {
            // location must lie in 0..size() or ArrayList throws, but a duplicate element returns
            // before the index is used.
            data.add(location, e);
        }
    }

    @Override
    public void add(List<E> e) {
        // Every element is appended, including ones already present.
        data.addAll(e);
    }

    @Override
    public boolean contains(E e) {
        return data.contains(e);
    }

    @Override
    public boolean contains(String attributeName, Object attributeValue) {
        for (E e : data) {
            try {
                // getField sees only public fields, inherited ones included. Elements lacking the
                // field are skipped, so mixed element classes can be scanned. Objects.equals makes
                // a null attributeValue match a field holding null.
                Field field = e.getClass().getField(attributeName);
                if (Objects.equals(field.get(e), attributeValue)) {
                    return true;
                }
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException ignored) {
            }
        }
        return false;
    }

    @Override
    public E get(String attributeName, Object attributeValue) {
        for (E e : data) {
            try {
                // The first match in list order is returned, or null if none matches.
                Field field = e.getClass().getField(attributeName);
                if (Objects.equals(field.get(e), attributeValue)) {
                    return e;
                }
            } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    @Override
    public List<E> get() {
        // The live list is returned, so caller changes alter the storage.
        return data;
    }

    @Override
    public E get(int location) {
        // There is no bounds check, so a bad index throws IndexOutOfBoundsException.
        return data.get(location);
    }

    @Override
    public void remove(int location) {
        // An out-of-range index is ignored silently.
        if ((location >= 0) && (location < data.size())) {
            data.remove(location);
        }
    }

    @Override
    public void remove(E e) {
        data.remove(e);
    }

    @Override
    public int size() {
        return data.size();
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public void clear() {
        data.clear();
    }
}
