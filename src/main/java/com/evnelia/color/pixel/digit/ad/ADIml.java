package com.evnelia.color.pixel.digit.ad;

/**
 * One ad implementation per app store; ReflectUtils creates the one the build's flags name.
 */
public interface ADIml {
    void initAD();

    void showInterAD();

    void showVideoAD();

    void showFullVideoAD();
}
