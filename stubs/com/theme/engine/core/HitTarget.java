package com.theme.engine.core;

/**
 * Stand-in for the host theme engine's hit target: marks a scene object that touches can hit.
 */
public interface HitTarget {
}
