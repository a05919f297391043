/*
 * Stores one flat record inside an object with an int code, a String msg and a DataBean. The
 * DataBean carries a set of int values, three of them paired with a String counterpart, plus name,
 * age, city and two head-image Strings. Nothing is derived: each getter returns exactly what its
 * setter stored, and no field is computed from the others.
 */
package com.fenlania.tuodan.bean;

public class InfoPercentBean {

    private int code;
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * An independent int, not computed from xiangce, aihao or any other field, so whoever
         * fills the bean must keep it consistent with them.
         */
        private int degree;
        private int xiangce;
        private int aihao;
        /**
         * Three int fields have a String partner with the Degree suffix: yaoqiu, xiangxiziliao and
         * jichuziliao. Each pair is two separate fields, so the int and the String can disagree
         * and neither is derived from the other. aihao, xiangce, neixindubai, shiming and touxiang
         * have no such partner.
         */
        private String yaoqiuDegree;
        private int yaoqiu;
        private int xiangxiziliao;
        private String xiangxiziliaoDegree;
        private String jichuziliaoDegree;
        private int jichuziliao;
        private int neixindubai;
        private int shiming;
        /**
         * Reads 0 when unset, which cannot be told apart from an explicit 0.
         */
        private int age;
        private String city;
        /**
         * headimg and checkingHeadimg are two independent Strings: setting one leaves the other
         * unchanged, and either may be null.
         */
        private String headimg;
        private int touxiang;
        private String name;
        private String checkingHeadimg;

        public String getCheckingHeadimg() {
            return checkingHeadimg;
        }

        public void setCheckingHeadimg(String checkingHeadimg) {
            this.checkingHeadimg = checkingHeadimg;
        }

        public int getTouxiang() {
            return touxiang;
        }

        public void setTouxiang(int touxiang) {
            this.touxiang = touxiang;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getJichuziliaoDegree() {
            return jichuziliaoDegree;
        }

        public void setJichuziliaoDegree(String jichuziliaoDegree) {
            this.jichuziliaoDegree = jichuziliaoDegree;
        }

        public int getAihao() {
            return aihao;
        }

        public void setAihao(int aihao) {
            this.aihao = aihao;
        }

        public int getDegree() {
            return degree;
        }

        public void setDegree(int degree) {
            this.degree = degree;
        }

        public int getXiangce() {
            return xiangce;
        }

        public void setXiangce(int xiangce) {
            this.xiangce = xiangce;
        }

        public String getYaoqiuDegree() {
            return yaoqiuDegree;
        }

        public void setYaoqiuDegree(String yaoqiuDegree) {
            this.yaoqiuDegree = yaoqiuDegree;
        }

        public String getXiangxiziliaoDegree() {
            return xiangxiziliaoDegree;
        }

        public void setXiangxiziliaoDegree(String xiangxiziliaoDegree) {
            this.xiangxiziliaoDegree = xiangxiziliaoDegree;
        }

        public int getJichuziliao() {
            return jichuziliao;
        }

        public void setJichuziliao(int jichuziliao) {
            this.jichuziliao = jichuziliao;
        }

        public int getYaoqiu() {
            return yaoqiu;
        }

        public void setYaoqiu(int yaoqiu) {
            this.yaoqiu = yaoqiu;
        }

        public int getNeixindubai() {
            return neixindubai;
        }

        public void setNeixindubai(int neixindubai) {
            this.neixindubai = neixindubai;
        }

        public int getShiming() {
            return shiming;
        }

        public void setShiming(int shiming) {
            this.shiming = shiming;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getXiangxiziliao() {
            return xiangxiziliao;
        }

        public void setXiangxiziliao(int xiangxiziliao) {
            this.xiangxiziliao = xiangxiziliao;
        }
    }
}
