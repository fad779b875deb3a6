/*
 * Enumerates five game states, such as new game, running and paused.
 */
package com.dravinor.girl.dino.jump;

public enum GameStatus {
    NewGame,
    Collapse,
    Runnning,
    Preferences,
    Pause
}
