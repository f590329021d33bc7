package net.obrilor.aurora.gui;

public abstract class ValueSource<T> implements IValueSource<T> {
    public void nextValue() {
        // Moves on by storing whatever getNextValue returns through setValue.
        setValue(getNextValue());
    }
}
