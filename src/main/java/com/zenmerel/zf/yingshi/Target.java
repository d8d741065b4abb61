package com.zenmerel.zf.yingshi;

// Marker for objects that a ProgressView can be bound to
public interface Target {
}
