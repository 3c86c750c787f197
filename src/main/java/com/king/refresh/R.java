package com.king.refresh;

public final class R {
}
