/*
 * Serializable per-index entry: weight in kg and grams, length in cm and mm, and free-text notes.
 */
package de.sydatia.babyapp.ui.my_data;

import java.io.Serializable;

public class MyDataItem implements Serializable {

    private static final long serialVersionUID = 8865574526187465638L;

    public int weightKg;

    public int weightGm;

    public int lengthCm;

    public int lengthMm;

    public String textNotes;

}
