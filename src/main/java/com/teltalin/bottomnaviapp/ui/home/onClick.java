/*
 * Callback contract through which implementers receive radio-item clicks and favorite toggles.
 */
package com.teltalin.bottomnaviapp.ui.home;

public interface onClick {
    void onRadioClicked(int position, String radioURL);
    void onFavoriteClicked(String favorite);
}
