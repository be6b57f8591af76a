package com.wx.colorslv.model;

import java.util.List;

/**
 * A list store of elements of type E; DataStorageImpl is its implementation.
 */
public interface DataStorage<E> {

    void add(E e);

    void add(E e, int location);

    void add(List<E> e);

    boolean contains(E e);

    /**
     * True when an element's public field attributeName equals attributeValue.
     */
    boolean contains(String attributeName, Object attributeValue);

    E get(String attributeName, Object attributeValue);

    List<E> get();

    E get(int location);

    void remove(int location);

    void remove(E e);

    int size();

    boolean isEmpty();

    void clear();
}
