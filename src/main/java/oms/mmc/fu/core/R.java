package oms.mmc.fu.core;

public final class R {
}
