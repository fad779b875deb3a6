/*
 * A scrolling moon that cycles through seven phase sprites. setPosition keeps all phases at one
 * position, so nextMoon can swap the sprite on screen without moving it, and moveLeft scrolls that
 * shared position. The collision and update methods do nothing.
 */
package com.dravinor.girl.dino.jump.objects;

import com.dravinor.girl.dino.jump.tools.TextureManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.List;

public class Moon extends GameObject {

    /**
     * Index of the phase nextMoon will show next, not the one on screen; it starts at 1 because
     * the constructor already shows phase 0.
     */
    private int moonType = 1;
    private List<Sprite> moons = new ArrayList<>();
    private Sprite spriteM0 = new Sprite(TextureManager.pack, 1234, 2, 40, 80);
    private Sprite spriteM1 = new Sprite(TextureManager.pack, 1194, 2, 40, 80);
    private Sprite spriteM2 = new Sprite(TextureManager.pack, 1154, 2, 40, 80);
    /**
     * This phase is twice as wide as the others, 80 units instead of 40.
     */
    private Sprite spriteM3 = new Sprite(TextureManager.pack, 1074, 2, 80, 80);
    private Sprite spriteM4 = new Sprite(TextureManager.pack, 1034, 2, 40, 80);
    private Sprite spriteM5 = new Sprite(TextureManager.pack, 994, 2, 40, 80);
    private Sprite spriteM6 = new Sprite(TextureManager.pack, 954, 2, 40, 80);
    private Sprite sprite;

    public Moon(float x, float y) {
        moons.add(spriteM0);
        moons.add(spriteM1);
        moons.add(spriteM2);
        moons.add(spriteM3);
        moons.add(spriteM4);
        moons.add(spriteM5);
        moons.add(spriteM6);
        sprite = spriteM0;
        setPosition(x, y);
    }

    @Override
    public void action(int action, float collisionTop, float collisionBottom) {

    }

    @Override
    public void draw(SpriteBatch batch) {
            sprite.draw(batch);
    }

    @Override
    public Rectangle getHitBox() {
        return null;
    }

    public int getMoonType() {
        return this.moonType;
    }

    @Override
    public float getX() {
        return sprite.getX();
    }

    @Override
    public int hitAction(int hit) {
        return 0;
    }

    @Override
    public int hits(Rectangle overlap) {
        return 0;
    }

    @Override
    public boolean jump(int koeffJumpDigit) {
        return false;
    }

    @Override
    public void moveLeft(float deltaTime, int wallSpeed) {
        // Scrolls by speed times time; 0.05 s at 300 moves it 15 units left.
        setPosition(sprite.getX() - (deltaTime * wallSpeed), sprite.getY());
    }

    @Override
    public void moveRight(float deltaTime) {

    }

    /**
     * Shows moons[moonType], then advances the index, wrapping from 6 to 0. From the start,
     * successive calls show phases 1, 2, ..., 6, 0, 1, so every phase appears in turn.
     */
    public void nextMoon() {
        if (this.moonType == this.moons.size() - 1) {
            this.sprite = this.moons.get(this.moonType);
            this.moonType = 0;
            return;
        }
        this.sprite = this.moons.get(this.moonType);
        this.moonType++;
    }

    /**
     * Sets the next phase index; it must stay within 0 to 6, because nextMoon passes it to
     * List.get.
     */
    public void setMoonType(int moonType) {
        this.moonType = moonType;
    }

    @Override
    public void setPosition(float x, float y) {
        this.sprite.setPosition(x, y);
        this.spriteM0.setPosition(x, y);
        this.spriteM1.setPosition(x, y);
        this.spriteM2.setPosition(x, y);
        this.spriteM3.setPosition(x, y);
        this.spriteM4.setPosition(x, y);
        this.spriteM5.setPosition(x, y);
        this.spriteM6.setPosition(x, y);
    }

    @Override
    public void swapColor(float color) {
        // Only the sprite on screen now is tinted; a phase picked later by nextMoon keeps its own
        // color until this runs again.
        this.sprite.setColor(color / 255.0f, color / 255.0f, color / 255.0f, 1.0f);
    }

    @Override
    public void update(float deltaTime) {

    }
}
