package com.lanletia.models;

import java.io.Serializable;

/**
 * The client dashboard that the server returns for an email. The app only passes it on, as the
 * extra client_dashboard of PinActivity and MainActivityV4.
 */
public class ClientDashboard implements Serializable {
}
