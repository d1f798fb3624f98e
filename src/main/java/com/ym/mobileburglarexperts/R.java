package com.ym.mobileburglarexperts;

public final class R {
}
