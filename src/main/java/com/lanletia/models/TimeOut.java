/*
 * Holds one clock-out entry with the same shape as TimeIn: time, submission value, signed flag,
 * manager name and coordinates, each bound to a JSON key.
 */
package com.lanletia.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanletia.ui.timesheet.presenter.request_bodies.BodyCoordinate;

import java.io.Serializable;

public class TimeOut implements Serializable {

  /**
   * No args constructor for use in serialization
   *
   */
  public TimeOut() {
  }

  public String getManagerName() {
    return managerName;
  }

  public void setManagerName(String managerName) {
    this.managerName = managerName;
  }

  @SerializedName("manager_name")
  @Expose
  private String managerName;

  public boolean isSigned() {
    return isSigned;
  }

  public void setSigned(boolean signed) {
    this.isSigned = signed;
  }

  /**
   * Defaults to false; the no-argument constructor lets Gson keep this value when "signed" is
   * absent.
   */
  @SerializedName("signed")
  @Expose
  private boolean isSigned = false;

  /**
   * Uses the BodyCoordinate type under the key "coordinates"; it is null when the JSON has no such
   * key.
   */
  @SerializedName("coordinates")
  @Expose
  private BodyCoordinate coordinate;
  /**
   * time starts null, unlike submitted, which starts at 0L; both are Long wrappers, so a JSON null
   * or setSubmitted(null) can still leave submitted null.
   */
  @SerializedName("time")
  @Expose
  private Long time;
  @SerializedName("submitted")
  @Expose
  private Long submitted = 0L;


  public BodyCoordinate getCoordinate() {
    return coordinate;
  }

  public void setCoordinate(BodyCoordinate coordinate) {
    this.coordinate = coordinate;
  }

  /**
   *
   * @return
   * The time
   */
  public Long getTime() {
    return time;
  }

  /**
   *
   * @param time
   * The time
   */
  public void setTime(Long time) {
    this.time = time;
  }



  /**
   *
   * @return
   * The submitted
   */
  public Long getSubmitted() {
    return submitted;
  }

  /**
   *
   * @param submitted
   * The submitted
   */
  public void setSubmitted(Long submitted) {
    this.submitted = submitted;
  }

}
