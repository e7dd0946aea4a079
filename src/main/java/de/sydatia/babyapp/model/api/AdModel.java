/*
 * Marks an advertisement slot in the content stream. It reports type AD and holds the position
 * computed for it when it was created.
 */
package de.sydatia.babyapp.model.api;

public class AdModel extends StreamContent {

    public AdModel(int calculatedPositon) {
        this.calculatedPositon = calculatedPositon;
    }

    private int calculatedPositon;

    public int getCalculatedPositon() {
        return calculatedPositon;
    }

    @Override
    public StreamContentType streamContentType() {
        return StreamContentType.AD;
    }
}
