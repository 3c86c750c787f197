package com.dalnotix.activity;

public final class R {
}
