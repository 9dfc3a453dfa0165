/*
 * Holds a driver's profile: license and qualification certificate strings, a UserVo account
 * record, and two DriverInfo objects for identity-card and vehicle data. DriverInfo combines both
 * groups of fields in one class, so idCardDTO and vehicleDTO each carry identity and vehicle
 * fields, and which group holds values depends on how each object is filled. The three nested
 * references are public fields with matching accessors, so they can be read or replaced either
 * way.
 */
package com.lantaza.jiyun.librarybundle.bean;

import java.io.Serializable;

public class DriverInfoBean implements Serializable {


    /**
     * Separate from the same-named driverLicense and qualificationCertificate inside DriverInfo;
     * nothing copies values between the top level and vehicleDTO.
     */
    private String driverLicense;

    private String qualificationCertificate;

    /**
     * Public and also behind a getter and setter, so writes may bypass the setter; it may be null.
     */
    public UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    //身份证信息
    public DriverInfo idCardDTO;

    public DriverInfo getIdCardDTO() {
        return idCardDTO;
    }

    public void setIdCardDTO(DriverInfo idCardDTO) {
        this.idCardDTO = idCardDTO;
    }

    //车辆信息
    public DriverInfo vehicleDTO;

    /**
     * Same DriverInfo type as idCardDTO; nothing here links the two, so each must be read and set
     * on its own.
     */
    public DriverInfo getVehicleDTO() {
        return vehicleDTO;
    }

    public void setVehicleDTO(DriverInfo vehicleDTO) {
        this.vehicleDTO = vehicleDTO;
    }

    /**
     * Static nested class, unlike the inner classes in BillDetailBean, so it needs no enclosing
     * DriverInfoBean and serializes without one.
     */
    public static class DriverInfo implements Serializable {
        //身份证信息
        private String userName;
        /**
         * The four identity fields have getters but no setters, while most vehicle fields below
         * have both.
         */
        private String idCard;
        private String idCardFront;
        private String idCardBack;

        public String getUserName() {
            return userName;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        //车辆信息
        private String tractorNo;

        private String driverLicense;

        private String vehicleTravelLicense;

        private String qualificationCertificate;

        private String vehicleType;
        private String vehicleFrameNo;
        /**
         * Kept as a string, like the length and load fields below; no numeric parsing happens in
         * this class.
         */
        private String axles;  //轴数

        /**
         * Declared ahead of its field; Java resolves fields regardless of declaration order, as
         * with roadTransportationPermitCard below.
         */
        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        private String vehicleLength;

        public String getVehicleLength() {
            return vehicleLength;
        }

        //头车载重
        private String vehicleHeadLoad;
        //车架载重
        private String vehicleFrameLoad;

        public void setTractorNo(String tractorNo) {
            this.tractorNo = tractorNo;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public void setVehicleTravelLicense(String vehicleTravelLicense) {
            this.vehicleTravelLicense = vehicleTravelLicense;
        }

        public void setQualificationCertificate(String qualificationCertificate) {
            this.qualificationCertificate = qualificationCertificate;
        }

        public String getRoadTransportationPermitCard() {
            return roadTransportationPermitCard;
        }

        public void setRoadTransportationPermitCard(String roadTransportationPermitCard) {
            this.roadTransportationPermitCard = roadTransportationPermitCard;
        }

        //道路运输许可证
        private String roadTransportationPermitCard;

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public String getTractorNo() {
            return tractorNo;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getVehicleTravelLicense() {
            return vehicleTravelLicense;
        }

        public String getQualificationCertificate() {
            return qualificationCertificate;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public void setAxles(String axles) {
            this.axles = axles;
        }
        public String getAxles() {
            return axles;
        }
        public String getVehicleHeadLoad() {
            return vehicleHeadLoad;
        }

        public void setVehicleHeadLoad(String vehicleHeadLoad) {
            this.vehicleHeadLoad = vehicleHeadLoad;
        }

        public String getVehicleFrameLoad() {
            return vehicleFrameLoad;
        }

        public void setVehicleFrameLoad(String vehicleFrameLoad) {
            this.vehicleFrameLoad = vehicleFrameLoad;
        }

        public String getVehicleFrameNo() {
            return vehicleFrameNo;
        }

        public void setVehicleFrameNo(String vehicleFrameNo) {
            this.vehicleFrameNo = vehicleFrameNo;
        }
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getQualificationCertificate() {
        return qualificationCertificate;
    }

    public void setQualificationCertificate(String qualificationCertificate) {
        this.qualificationCertificate = qualificationCertificate;
    }

    /**
     * Static nested account record; every field except profilePhoto is read-only from outside.
     */
    public static class UserVo implements Serializable{

        private String id;
        private String userName;
        /**
         * userType, userRole, status and accountType are plain ints that read 0 when absent, and
         * this class does not interpret their codes.
         */
        private int userType;
        private int userRole;
        private String password;
        private String mobileNumber;
        private String email;
        private String profilePhoto;
        private String position;
        private int status;
        private int accountType;
        private String remark;

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            this.profilePhoto = profilePhoto;
        }

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserType() {
            return userType;
        }

        public int getUserRole() {
            return userRole;
        }

        public String getPassword() {
            return password;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getEmail() {
            return email;
        }

        public String getPosition() {
            return position;
        }

        public int getStatus() {
            return status;
        }

        public int getAccountType() {
            return accountType;
        }

        public String getRemark() {
            return remark;
        }
    }

}
