// Stands in for NiceRatingBar's rating listener (com.kaelli.niceratingbar), which no registry serves.
package com.kaelli.niceratingbar;

public interface OnRatingChangedListener {
    void onRatingChanged(float rating);
}
