package net.obrilor.aurora.gui;

/**
 * A value that can be read, set and moved on to a next value.
 */
public interface IValueSource<T> {
    T getValue();
    T getNextValue();
    void setValue(T value);
    void nextValue();
}
