package com.meldatra.tmyl.bean.rxbus;

/** The moment filter changed: the moment list reloads. */
public class MomentFilterEvent {
}
