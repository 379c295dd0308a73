-- The bundled database: the build turns this file into the asset Database.db with sqlite3.

CREATE TABLE category (Name TEXT, Flag INTEGER);
INSERT INTO category (Name, Flag) VALUES
	('Sequential Question', 1),
	('Random Question', 0),
	('Test Mode', 0),
	('Study Mode', 1);

-- Time limits in minutes; sound and negative_mark are '1' when on.
CREATE TABLE Settings (Setting_title TEXT, Status INTEGER, sound INTEGER, negative_mark INTEGER);
INSERT INTO Settings (Setting_title, Status) VALUES ('10', 1), ('20', 0), ('30', 0);

CREATE TABLE Total_Question (Question_No TEXT, status INTEGER);
INSERT INTO Total_Question (Question_No, status) VALUES
	('50', 1), ('100', 0), ('150', 0), ('200', 0), ('250', 0), ('300', 0), ('All', 0);

CREATE TABLE score_list (name TEXT);
INSERT INTO score_list (name) VALUES ('Correct Answers'), ('Incorrect Answers'), ('Final Score');

CREATE TABLE Question (
	pk INTEGER PRIMARY KEY,
	question TEXT,
	OptionA TEXT,
	OptionB TEXT,
	OptionC TEXT,
	OptionD TEXT,
	OptionE TEXT,
	Actualans TEXT,
	Givenans TEXT,
	Answerflag INTEGER,
	ansflag INTEGER
);
INSERT INTO Question (question, OptionA, OptionB, OptionC, OptionD, OptionE, Actualans) VALUES
	('Which vitamin deficiency causes scurvy?', 'Vitamin A', 'Vitamin B12', 'Vitamin C', 'Vitamin D', 'Vitamin K', 'Vitamin C'),
	('What is the normal resting adult heart rate?', '20 to 40 beats per minute', '60 to 100 beats per minute', '120 to 160 beats per minute', '180 to 200 beats per minute', NULL, '60 to 100 beats per minute'),
	('Which organ produces insulin?', 'Liver', 'Kidney', 'Pancreas', 'Spleen', 'Thyroid', 'Pancreas'),
	('Blood from the lungs returns to which heart chamber?', 'Right atrium', 'Left atrium', 'Right ventricle', 'Left ventricle', 'Aorta', 'Left atrium'),
	('Koplik spots are a sign of which disease?', 'Measles', 'Mumps', 'Rubella', 'Chickenpox', 'Scarlet fever', 'Measles'),
	('Which electrolyte is mainly inside the cells?', 'Sodium', 'Chloride', 'Potassium', 'Bicarbonate', 'Calcium', 'Potassium'),
	('The Mantoux test screens for which infection?', 'Malaria', 'Tuberculosis', 'Typhoid', 'Leprosy', 'Syphilis', 'Tuberculosis'),
	('Which bone is the longest in the human body?', 'Humerus', 'Tibia', 'Femur', 'Fibula', 'Radius', 'Femur'),
	('A deficiency of iodine mainly affects which gland?', 'Adrenal', 'Pituitary', 'Thyroid', 'Parathyroid', 'Thymus', 'Thyroid'),
	('Which cells make antibodies?', 'Neutrophils', 'Plasma cells', 'Platelets', 'Red blood cells', 'Eosinophils', 'Plasma cells'),
	('Gout is caused by crystals of which substance?', 'Calcium oxalate', 'Cholesterol', 'Uric acid', 'Cystine', 'Bilirubin', 'Uric acid'),
	('Dilated pupils are most typical of which drug group?', 'Opioids', 'Anticholinergics', 'Cholinesterase inhibitors', 'Beta blockers', 'Nitrates', 'Anticholinergics');

CREATE TABLE Scoretable (pk INTEGER PRIMARY KEY, playername TEXT, score INTEGER, Time TEXT, Question_No INTEGER);
CREATE TABLE sc_n (pk INTEGER PRIMARY KEY, playername TEXT, score INTEGER, Time TEXT, Question_no INTEGER);
CREATE TABLE graph (name TEXT, score INTEGER);
