/*
 * Common contract for scene objects: drawing, positioning, scrolling left at a given speed,
 * tinting and a per-frame update. It also holds the collision calls hits and action, which Dino
 * implements and the other subclasses leave as no-ops or constant returns.
 */
package com.dravinor.girl.dino.jump.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public abstract class GameObject {

    public abstract void action(int action, float collisionTop, float collisionBottom);

    public abstract void draw(SpriteBatch spriteBatch);

    public abstract int hitAction(int hit);

    public abstract Rectangle getHitBox();

    public abstract int hits(Rectangle overlap);

    public abstract boolean jump(int koeffJumpDigit);

    public abstract void setPosition(float x, float y);

    public abstract float getX();

    public abstract void moveLeft(float deltaTime, int wallSpeed);

    public abstract void moveRight(float deltaTime);

    public abstract void swapColor(float color);

    public abstract void update(float deltaTime);
}
