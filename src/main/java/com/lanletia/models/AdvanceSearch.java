package com.lanletia.models;

import java.io.Serializable;

/**
 * Gson model of a keyword filter's "advanced_search" object. Serializable because KeywordFilter
 * holds one. No code reads its keys, so it maps none.
 */
public class AdvanceSearch implements Serializable {
}
